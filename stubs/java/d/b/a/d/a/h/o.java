// Stand-in for Play in-app updates' Task (short name d.b.a.d.a.h.o): an already finished lookup whose result
// goes to each success listener on its executor.
package d.b.a.d.a.h;

import java.util.concurrent.Executor;

public final class o {
    private final Object result;

    public o(Object result) {
        this.result = result;
    }

    /** addOnSuccessListener */
    public o c(Executor executor, b_2 listener) {
        executor.execute(() -> listener.b(result));
        return this;
    }
}
