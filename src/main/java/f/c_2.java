package f;

import f.p.b.Intrinsics;

/**
 * A version with three components, each in 0..255, which is compared through a single packed int.
 */
public final class c_2
implements Comparable
{
	public static final c_2 m = new c_2(1, 6, 21);
	public final int n;
	public final int o;
	public final int p;
	public final int q;
	public c_2(int major, int minor, int patch)
	{
		this.n = major;
		this.o = minor;
		this.p = patch;
		if (major < 0 || major >= 256 || minor < 0 || minor >= 256 || patch < 0 || patch >= 256)
		{
			final String str;
			throw new IllegalArgumentException
			(
				(str = "Version components are out of range: "
				+ major + "." + minor + "." + patch)
					.toString()
			);
		}
		// For example, 1.6.21 packs to 65536 + 1536 + 21 = 67093.
		q = (major << 16) + (minor << 8) + patch;
	}
	@Override public int compareTo(Object obj)
	{
		c_2 other = (c_2) obj;
		Intrinsics.checkNotNullParameter(other, "other");
		// This cannot overflow, because q is always below 2^24.
		return this.q - other.q;
	}
	@Override public boolean equals(Object other)
	{
		if (this == other) return true;
		c_2 v = null;
		if (other instanceof c_2) v = (c_2) other;
		if (v == null) return false;
		// Only q is compared, which keeps equals consistent with hashCode and compareTo.
		if (q != v.q) return false;
		return true;
	}
	@Override public int hashCode()
	{
		return q;
	}
	@Override public String toString()
	{
		return n + "." + o + "." + p;
	}
}
