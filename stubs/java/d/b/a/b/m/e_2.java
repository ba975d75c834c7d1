// Stand-in for Google Play services' OnFailureListener: under its short name d.b.a.b.m.e_2.
package d.b.a.b.m;

public interface e_2 {
    void a(Exception exception);
}
