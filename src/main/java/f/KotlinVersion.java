/*
 * Holds a three-part version number whose parts must each lie in 0..255 and are packed into the
 * one int field version. That packed value alone drives ordering, equality and hashing, while
 * toString prints the three separate parts.
 */
package f;

import kotlin.jvm.internal.Intrinsics;

public final class KotlinVersion
implements Comparable
{
	public static final KotlinVersion CURRENT = new KotlinVersion(1, 6, 21);
	public final int major;
	public final int minor;
	public final int patch;
	public final int version;
	public KotlinVersion(int major, int minor, int patch)
	{
		this.major = major;
		this.minor = minor;
		this.patch = patch;
		// A part of 256 or more would spill into the next byte, so the constructor throws before
		// version is computed.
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
		// Each part gets one byte, so 1.6.21 packs as 65536 + 1536 + 21 = 67093, and comparing
		// packed ints orders by major, then minor, then patch.
		version = (major << 16) + (minor << 8) + patch;
	}
	@Override public int compareTo(Object obj)
	{
		KotlinVersion other = (KotlinVersion) obj;
		Intrinsics.checkNotNullParameter(other, "other");
		// This cannot overflow, because version is always below 2^24.
		return this.version - other.version;
	}
	@Override public boolean equals(Object other)
	{
		if (this == other) return true;
		KotlinVersion v = null;
		if (other instanceof KotlinVersion) v = (KotlinVersion) other;
		if (v == null) return false;
		// Only version is compared, which keeps equals consistent with hashCode and compareTo.
		if (version != v.version) return false;
		return true;
	}
	@Override public int hashCode()
	{
		return version;
	}
	@Override public String toString()
	{
		return major + "." + minor + "." + patch;
	}
}
