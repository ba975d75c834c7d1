// Stand-in for Google Play services' OnCanceledListener: under its short name d.b.a.b.m.c_2.
package d.b.a.b.m;

public interface c_2 {
    void c();
}
