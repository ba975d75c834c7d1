// Stand-in for Google Play services' OnSuccessListener: under its short name d.b.a.b.m.f_2.
package d.b.a.b.m;

public interface f_2 {
    void b(Object result);
}
