package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import app.binding.PermissionBaseBinding;

import com.normelin.live.damini.R;
import com.normelin.live.damini.screens.EnablePermissionActivity;

/**
 * If the terms checkbox is checked, disables the button and
 * requests the location permission; otherwise shows an error.
 */
public final class TermsClickListener implements android.view.View.OnClickListener {
    public final EnablePermissionActivity activity;

    public TermsClickListener(EnablePermissionActivity _activity) {
        activity = _activity;
    }

    @Override
    public final void onClick(View view) {
        EnablePermissionActivity activity = this.activity;
        PermissionBaseBinding binding = activity.binding;
        if (binding.checkBox.isChecked()) {
            PermissionBaseBinding binding2 = activity.binding;
            // Disabling first keeps repeated taps from requesting permission again, and nothing
            // here turns the button back on.
            binding2.button.setEnabled(false);
            activity.requestLocationPermission();
        } else {
            String string = activity.getString(R.string.error_tnc);
            // With the box unchecked the button stays enabled, so the user can tick the box and
            // retry.
            Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
        }
    }
}
