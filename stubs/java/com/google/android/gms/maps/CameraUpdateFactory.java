// Stand-in for Google Maps' CameraUpdateFactory: builds camera moves.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * Builds updates with no prior map initialization, unlike Google Maps, whose factory throws until
 * maps are initialized.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
