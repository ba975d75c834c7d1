// Stand-in for TedPermission's context holder (short name d.c.a.h_2): a_4 = the application context.
package d.c.a;

import android.content.Context;

public final class h_2 {
    public static Context a_4;
}
