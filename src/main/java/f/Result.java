/*
 * Marks a failed outcome by wrapping its exception in a Failure; exceptionOrNull returns that
 * exception for a Failure and null for any other value.
 */
package f;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Result<T>
implements Serializable
{
	public static final Throwable exceptionOrNull(Object obj)
	{
		return obj instanceof Failure ? ((Failure) obj).exception : null;
	}
	public static final class Failure
	implements Serializable
	{
		public final Throwable exception;
		public Failure(Throwable exception)
		{
			Intrinsics.checkNotNullParameter(exception, "exception");
			this.exception = exception;
		}
		/**
		 * Two failures are equal when their exceptions are equal, so hashCode uses the exception's
		 * hash to match.
		 */
		@Override public boolean equals(Object other)
		{
			return
				other instanceof Failure
				&& Intrinsics.areEqual(this.exception, ((Failure) other).exception);
		}
		@Override public int hashCode()
		{
			return this.exception.hashCode();
		}
		@Override public String toString()
		{
			return "Failure(" + this.exception + ')';
		}
	}
}
