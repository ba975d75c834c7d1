package app.home.map;

import android.os.RemoteException;
import android.util.Log;

public final class MapReadyCallback implements d.b.a.b.i.d_2 {
    public final app.home.map.HomeMeFragment fragment;

    @Override
    public final void a(d.b.a.b.i.b_2 it) {
        // Any failure below is only logged, so markers and refresh are then skipped for this map.
        try {
            // The map is stored before any other step, so the zoom listeners and the marker step
            // can reach it.
            fragment.viewModel.map = it;
            try {
                // Never runs; lets the RemoteException catch compile.
                if (false) {
                    throw (RemoteException) null;
                }
                it.a_4.clear();
            } catch (RemoteException e) {
                // The wrapped exception is caught by the outer handler and logged.
                throw new d.b.a.b.i.i.g_2(e);
            }
            d.b.a.b.i.b_2 map = fragment.viewModel.map;
            if (map != null) {
                d.b.a.b.i.g_2 uiSettings;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The settings object is built once and cached on the map for later calls.
                    if (map.b == null) {
                        map.b = new d.b.a.b.i.g_2(map.a_4.N());
                    }
                    uiSettings = map.b;
                } catch (RemoteException e) {
                    throw new d.b.a.b.i.i.g_2(e);
                }
                if (uiSettings != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        uiSettings.a.Y(false);
                    } catch (RemoteException e) {
                        throw new d.b.a.b.i.i.g_2(e);
                    }
                }
            }
            // Markers are drawn only after the map is stored and cleared.
            fragment.viewModel.updateMarkers(fragment.p0(), fragment.binding);
            fragment.viewModel.refresh();
        } catch (Exception e) {
            Log.e("home", "catch: " + e.getMessage());
        }
    }

    public MapReadyCallback(app.home.map.HomeMeFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
