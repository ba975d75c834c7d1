/*
 * Confirms the chosen language. It disables the button so repeated taps do nothing, finishes the
 * activities in this task, and then starts the permission screen in a fresh task.
 */
package app.ui.listeners;

import android.content.Intent;

import androidx.core.app.ActivityCompat;

import app.binding.LanguageBaseBinding;

import com.normelin.live.damini.screens.EnablePermissionActivity;
import com.normelin.live.damini.screens.LanguageActivity;

/**
 * Called when language is selected and confirmed.
 */
public final class LanguageButtonListener implements android.view.View.OnClickListener {
    public final LanguageActivity activity;

    public LanguageButtonListener(LanguageActivity _activity) {
        activity = _activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        LanguageActivity activity = this.activity;
        LanguageBaseBinding binding = activity.binding;
        binding.button.setEnabled(false);
        ActivityCompat.finishAffinity(activity);

        Intent intent = new Intent(activity, EnablePermissionActivity.class);
        // NEW_TASK together with CLEAR_TASK makes the permission screen the only activity in its
        // task, so Back does not return to language selection.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
