// Stand-in for Google Play services' LocationSettingsResponse (short name d.b.a.b.h.e_2): the settings check passed.
package d.b.a.b.h;

public final class e_2 {
}
