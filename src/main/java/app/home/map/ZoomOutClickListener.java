/*
 * Zooms the home map out by 0.4 per click, updating the view model's zoom level and animating the
 * camera to the current location at the new level.
 */
package app.home.map;

import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public final class ZoomOutClickListener implements View.OnClickListener {
    public final HomeMeFragment fragment;

    @Override
    public final void onClick(View button) {
        HomeMapViewModel viewModel = fragment.viewModel;
        float zoom = viewModel.zoom;
        // The floor is checked before subtracting, and the difference is held at 9.
        if (zoom > 9.0f) {
            // Example: at 9.2 the difference 8.8 is raised to 9. A stored zoom of 9 or less makes
            // the click do nothing.
            viewModel.zoom = Math.max(zoom - 0.4f, 9.0f);
            GoogleMap map = viewModel.map;
            if (map != null) {
                LatLng latLng = viewModel.getCurrentLocation();
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, viewModel.zoom));
            }
        }
    }

    public ZoomOutClickListener(HomeMeFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
