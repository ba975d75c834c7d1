/*
 * Forwards any click on its view to the fragment's refreshData method; it keeps no state beyond
 * the fragment reference.
 */
package app.home.map;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final app.home.map.HomeMeFragment fragment;

    @Override
    public final void onClick(View button) {
        fragment.refreshData();
    }

    public RefreshClickListener(app.home.map.HomeMeFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
