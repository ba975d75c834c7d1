// Stand-in for Google Play services' Api (short name d.b.a.b.d.l.a): with Api.ApiOptions.NoOptions as a.c_2.c_3.
package d.b.a.b.d.l;

public final class a<O extends a.c_2> {
    public interface c_2 {
        final class c_3 implements c_2 {
        }
    }
}
