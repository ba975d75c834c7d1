/*
 * Zooms the home map in by 0.4 per click, keeping the zoom level in the view model and animating
 * the camera around the current location at the new level.
 */
package app.home.map;

import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public final class ZoomInClickListener implements View.OnClickListener {
    public final HomeMeFragment fragment;

    @Override
    public final void onClick(View button) {
        HomeMapViewModel viewModel = fragment.viewModel;
        float zoom = viewModel.zoom;
        // The cap is checked before adding, and the sum is held at 21.
        if (zoom < 21.0f) {
            // Example: at 20.8 the sum 21.2 is cut to 21. The zoom is saved even when no map is
            // set yet.
            viewModel.zoom = Math.min(zoom + 0.4f, 21.0f);
            GoogleMap map = viewModel.map;
            if (map != null) {
                LatLng latLng = viewModel.getCurrentLocation();
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, viewModel.zoom));
            }
        }
    }

    public ZoomInClickListener(HomeMeFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
