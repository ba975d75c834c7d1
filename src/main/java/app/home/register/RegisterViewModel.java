package app.home.register;

import android.util.Log;

import c.p.d0;

import f.n.f_2;

import g.a.e0;
import g.a.o;
import g.a.w;
import g.a.y;
import g.a.y0;

public final class RegisterViewModel extends d0 implements y {

    @Override
    public f_2 y() {
        // Each call builds a fresh context instead of reusing an earlier one.
        o job = d.b.f.a.a.b(null, 1, null);
        w dispatcher = e0.c;
        return f_2.a.a_2.d((y0) job, dispatcher);
    }

    public final void logMessage(String msg) {
        Log.e("HomeVM", msg);
    }
}
