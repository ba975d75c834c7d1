// Stand-in for Google Play services' ApiException (short name d.b.a.b.d.l.b_2): a failure with a status (m.q = code).
package d.b.a.b.d.l;

public class b_2 extends Exception {
    public final Status m;

    public b_2(Status status) {
        super(status.q + ": " + status.message);
        m = status;
    }
}
