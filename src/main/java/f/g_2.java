package f;

import f.p.b.Intrinsics;

import java.io.Serializable;

public final class g_2<T>
implements Serializable
{
	/**
	 * Returns the wrapped Throwable when obj is a failure marker. Any other value yields null.
	 */
	public static final Throwable a(Object obj)
	{
		return obj instanceof a ? ((a) obj).m : null;
	}
	/**
	 * Marks a failed result around a non-null Throwable. Equality and hash follow the wrapped
	 * exception.
	 */
	public static final class a
	implements Serializable
	{
		public final Throwable m;
		public a(Throwable exception)
		{
			Intrinsics.checkNotNullParameter(exception, "exception");
			this.m = exception;
		}
		@Override public boolean equals(Object other)
		{
			return
				other instanceof a
				&& Intrinsics.areEqual(this.m, ((a) other).m);
		}
		@Override public int hashCode()
		{
			return this.m.hashCode();
		}
		@Override public String toString()
		{
			return "Failure(" + this.m + ')';
		}
	}
}
