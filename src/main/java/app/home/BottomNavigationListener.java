/*
 * Maps bottom-bar taps to the screen shown in the activity's homeFl container, swapping it in with
 * a fragment replace transaction.
 */
package app.home;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationBarView;
import com.normelin.live.damini.R;
import com.normelin.live.damini.screens.home.HomeActivity;

import app.home.register.RegisterFragment;
import app.home.web.WebFragment;

// Holds a reference to the HomeActivity
public final class BottomNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final HomeActivity homeActivity;

    public BottomNavigationListener(HomeActivity activity) {
        this.homeActivity = activity;
    }

    // Shows the selected item's screen in homeFl: the map is the activity's own homeFragment.
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        Fragment screen;
        // Only the home screen reuses an existing instance. The register and web screens are built
        // anew on each tap, and any id not matched here falls through to the instruction page.
        if (id == R.id.bottomNavHome) screen = homeActivity.homeFragment;
        else if (id == R.id.bottomNavRegister) screen = new RegisterFragment(homeActivity);
        else if (id == R.id.bottomNavIndia) screen = new WebFragment("india");
        else if (id == R.id.bottomNavAbout) screen = new WebFragment("about");
        else screen = new WebFragment("instruction");
        homeActivity.getSupportFragmentManager().beginTransaction().replace(R.id.homeFl, screen).commit();
        // Returning true lets the bar show the tapped item as selected.
        return true;
    }
}
