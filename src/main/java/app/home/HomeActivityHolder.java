package app.home;

import com.normelin.live.damini.screens.home.HomeActivity;

// Holds a reference to the HomeActivity
public final class HomeActivityHolder implements d.b.a.c.t.f_2.c_2 {
    /**
     * Keeps a strong reference to the activity for as long as this holder lives.
     */
    public final HomeActivity homeActivity;

    public HomeActivityHolder(HomeActivity activity) {
        this.homeActivity = activity;
    }
}
