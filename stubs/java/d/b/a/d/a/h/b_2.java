// Stand-in for Play in-app updates' OnSuccessListener: under its short name d.b.a.d.a.h.b_2.
package d.b.a.d.a.h;

public interface b_2 {
    void b(Object result);
}
