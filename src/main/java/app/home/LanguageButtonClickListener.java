/*
 * Opens the language picker. The names come from one resource array and the matching codes from
 * another. The saved position is preselected, and the OK and Close buttons decide whether the pick
 * is kept.
 */
package app.home;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.session.SecureStorage;

import com.normelin.live.damini.R;
import com.normelin.live.damini.screens.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

public final class LanguageButtonClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public LanguageButtonClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.homeActivity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");

        // Load language options from resources
        String[] listName = homeActivity.getResources().getStringArray(R.array.language_name);
        Intrinsics.checkNotNullExpressionValue(listName, "resources.getStringArray(R.array.language_name)");
        String[] listCode = homeActivity.getResources().getStringArray(R.array.language_code);
        Intrinsics.checkNotNullExpressionValue(listCode, "resources.getStringArray(R.array.language_code)");

        // Create and initialize a selected language position object
        IntRef selectedIndex = new IntRef();
        // The position is held in an IntRef so the select and OK listeners share one mutable
        // value. A null session store throws before the dialog is built.
        SecureStorage secureStorage = HomeActivity.sessionHome;
        if (secureStorage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionHome");
            throw null;
        }
        // The saved position under key f defaults to 0, so the first language is checked on a
        // first run.
        selectedIndex.element = secureStorage.prefs.getInt("f", 0);

        // Prepare and display an alert dialog to choose a language
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(homeActivity);
        String title = homeActivity.getString(R.string.select_language);
        dialogBuilder.setTitle(title);
        // A non-cancelable dialog closes only through a button, so back or an outside tap cannot
        // drop it.
        dialogBuilder.setCancelable(false);

        int selectedPosition = selectedIndex.element;
        LanguageSelectListener selectListener = new LanguageSelectListener(selectedIndex);
        // If the saved position is 2, item 2 starts checked, and pressing OK without a tap stores
        // 2 again.
        dialogBuilder.setSingleChoiceItems(listName, selectedPosition, selectListener);
        dialogBuilder.setPositiveButton(homeActivity.getString(R.string.ok),
                new LanguageDialogOkListener(selectedIndex, listCode, homeActivity));

        dialogBuilder.setNegativeButton(homeActivity.getString(R.string.close),
                CancelDialogListener.INSTANCE);

        dialogBuilder.show();
    }
}
