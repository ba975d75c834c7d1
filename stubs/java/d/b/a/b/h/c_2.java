// Stand-in for Google Play services' LocationServices (short name d.b.a.b.h.c_2): a = its API handle.
package d.b.a.b.h;

public final class c_2 {
    public static final d.b.a.b.d.l.a<d.b.a.b.d.l.a.c_2.c_3> a = new d.b.a.b.d.l.a<>();
}
