package f;

import f.p.b.Intrinsics;

import java.io.Serializable;

/**
 * An immutable pair, in which either value may be null.
 */
public final class f_2<A, B>
implements Serializable
{
	public final A m;
	public final B n;
	public f_2(A first, B second)
	{
		this.m = first;
		this.n = second;
	}
	@Override public boolean equals(Object obj)
	{
		if (this == obj) return true;
		// An object of any other type is never equal.
		if (!(obj instanceof f_2)) return false;
		f_2 pair = (f_2) obj;
		if (!Intrinsics.areEqual(this.m, pair.m)) return false;
		if (!Intrinsics.areEqual(this.n, pair.n)) return false;
		return true;
	}
	public int hashCode()
	{
		// A null part hashes as 0, so the result is 31 * hash(m) + hash(n), which matches equals.
		int hashCode = (this.m == null ? 0 : this.m.hashCode()) * 31;
		int i = 0;
		if (this.n != null) i = this.n.hashCode();
		return hashCode + i;
	}
	@Override public String toString()
	{
		return "(" + this.m + ", " + this.n + ")";
	}
}
