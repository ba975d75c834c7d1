// Stand-in for Play in-app updates' module (short name d.b.a.d.a.a.h_2): holds the context the manager is made for.
package d.b.a.d.a.a;

import android.content.Context;

public final class h_2 {
    public final Context context;

    public h_2(Context context) {
        this.context = context;
    }
}
