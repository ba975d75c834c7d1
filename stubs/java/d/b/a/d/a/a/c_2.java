// Stand-in for Play in-app updates' AppUpdateOptions (short name d.b.a.d.a.a.c_2): c(type) = the default options
// for an update type (0 flexible, 1 immediate).
package d.b.a.d.a.a;

public final class c_2 {
    public final int type;

    private c_2(int type) {
        this.type = type;
    }

    public static c_2 c(int type) {
        return new c_2(type);
    }
}
