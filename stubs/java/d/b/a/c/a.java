// Stand-in for Play in-app updates' AppUpdateManagerFactory holder (short name d.b.a.c.a): a_4 = the shared
// component, g = its module null check.
package d.b.a.c;

public final class a {
    public static d.b.a.d.a.a.t a_4;

    public static void g(Object module, Class<?> type) {
        if (module == null) throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
}
