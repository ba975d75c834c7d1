// Stand-in for Play in-app updates' component (short name d.b.a.d.a.a.t): f.a() gives its one AppUpdateManager.
package d.b.a.d.a.a;

public final class t {
    public interface Provider<T> {
        T a();
    }

    public final Provider<b_2> f;

    public t(h_2 module) {
        b_2 manager = new b_2(module.context);
        f = () -> manager;
    }
}
