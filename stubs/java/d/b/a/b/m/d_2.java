// Stand-in for Google Play services' OnCompleteListener: under its short name d.b.a.b.m.d_2.
package d.b.a.b.m;

public interface d_2 {
    void a(i_2 task);
}
