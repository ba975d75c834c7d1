/*
 * A fixed two-value holder whose parts may be null, compared part by part with null-safe equality
 * and printed as (first, second).
 */
package f;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair<A, B>
implements Serializable
{
	public final A first;
	public final B second;
	public Pair(A first, B second)
	{
		this.first = first;
		this.second = second;
	}
	@Override public boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (!(obj instanceof Pair)) return false;
		Pair pair = (Pair) obj;
		if (!Intrinsics.areEqual(this.first, pair.first)) return false;
		if (!Intrinsics.areEqual(this.second, pair.second)) return false;
		return true;
	}
	public int hashCode()
	{
		// A null part hashes as 0, so the result is 31 * hash(first) + hash(second), which matches equals.
		int hashCode = (this.first == null ? 0 : this.first.hashCode()) * 31;
		int i = 0;
		if (this.second != null) i = this.second.hashCode();
		// For Integer parts 2 and 3 the result is 2 * 31 + 3 = 65, and for null and 3 it is 3.
		return hashCode + i;
	}
	@Override public String toString()
	{
		return "(" + this.first + ", " + this.second + ")";
	}
}
