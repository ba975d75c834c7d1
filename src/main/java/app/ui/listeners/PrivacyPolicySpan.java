/*
 * Clickable text span that opens the privacy policy in an external viewer, deriving its address
 * from the base_url string resource.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.normelin.live.damini.R;
import com.normelin.live.damini.screens.EnablePermissionActivity;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final EnablePermissionActivity activity;

    public PrivacyPolicySpan(EnablePermissionActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onClick(View widget) {
        EnablePermissionActivity this_activity = activity;
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(this_activity.getString(R.string.base_url).replace("json/", "privacy_policy.html")));
        this_activity.startActivity(intent);
    }
}
