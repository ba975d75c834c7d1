/*
 * Handles the ready Google map for the home fragment: stores it in the fragment's view model,
 * clears any old markers and shapes, hides the map toolbar, then asks the view model to load home
 * data and move the camera. Any exception along the way is logged and swallowed, so the steps
 * after it are skipped.
 */
package app.home.map;

import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final app.home.map.HomeMeFragment fragment;

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        try {
            fragment.viewModel.map = googleMap;
            googleMap.clear();
            GoogleMap map = fragment.viewModel.map;
            if (map != null) {
                UiSettings uiSettings = map.getUiSettings();
                if (uiSettings != null) {
                    uiSettings.setMapToolbarEnabled(false);
                }
            }
            fragment.viewModel.getHomeData(fragment.requireActivity(), fragment.binding);
            fragment.viewModel.moveCameraToLocation();
        } catch (Exception e) {
            Log.e("home", "catch: " + e.getMessage());
        }
    }

    public MapReadyCallback(app.home.map.HomeMeFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
