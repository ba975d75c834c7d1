// Stand-in for Google Play services' Status: the status code (q) an ApiException carries.
package d.b.a.b.d.l;

public final class Status {
    public final int q;
    public final String message;

    public Status(int code, String message) {
        q = code;
        this.message = message;
    }
}
