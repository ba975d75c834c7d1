// Stand-in for Google Play services' Task (short name d.b.a.b.m.i_2): the outcome of an asynchronous call.
package d.b.a.b.m;

public abstract class i_2<TResult> {
    /** addOnCompleteListener: runs on the main thread once the task is done, however it ended. */
    public abstract i_2<TResult> b(d_2 listener);
}
