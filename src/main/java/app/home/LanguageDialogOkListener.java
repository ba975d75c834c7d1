/*
 * Commits the language picked in the dialog. The index from the shared IntRef selects a code, both
 * the code and the index are saved to the session store, and the activity is rebuilt with the home
 * tab selected.
 */
package app.home;

import android.content.DialogInterface;

import app.binding.HomeBaseBinding;
import app.session.SecureStorage;

import com.normelin.live.damini.R;
import com.normelin.live.damini.screens.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * OK handler for the language dialog. selectedIndex is the same object LanguageSelectListener
 * writes to, so it holds the latest pick. languageCodes must match the shown names index for index.
 */
public final class LanguageDialogOkListener implements DialogInterface.OnClickListener {
    public final IntRef selectedIndex;
    public final String[] languageCodes;
    public final HomeActivity homeActivity;

    public LanguageDialogOkListener(IntRef selectedIndex, String[] languageCodes, HomeActivity activity) {
        this.selectedIndex = selectedIndex;
        this.languageCodes = languageCodes;
        this.homeActivity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        IntRef selectedIndex = this.selectedIndex;
        String[] languageCodes = this.languageCodes;
        HomeActivity homeActivity = this.homeActivity;

        Intrinsics.checkNotNullParameter(selectedIndex, "$languagePosition");
        Intrinsics.checkNotNullParameter(languageCodes, "$listCode");
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");

        // Ensure the selected index is not negative
        if (selectedIndex.element < 0) {
            selectedIndex.element = 0;
        }

        // Save selected language preferences
        SecureStorage secureStorage = HomeActivity.sessionHome;
        // A null session store throws before any key is written.
        if (secureStorage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionHome");
            throw null;
        }
        // An index past the end of languageCodes throws ArrayIndexOutOfBoundsException before
        // anything is saved. With index 1, languageCodes[1] goes under key e.
        String selectedLanguageCode = languageCodes[selectedIndex.element];
        Intrinsics.checkNotNullExpressionValue(selectedLanguageCode, "listCode[languagePosition]");
        Intrinsics.checkNotNullParameter(selectedLanguageCode, "languageCode");
        secureStorage.editor.putString("e", selectedLanguageCode).apply();

        secureStorage = HomeActivity.sessionHome;
        if (secureStorage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionHome");
            throw null;
        }
        int selectedLanguagePosition = selectedIndex.element;
        // Key f keeps the index so the next dialog opens with it checked, while key e holds the
        // code itself.
        secureStorage.editor.putInt("f", selectedLanguagePosition).apply();

        // Reload the activity
        homeActivity.recreate();

        // Select the "Home" item in the bottom navigation
        HomeBaseBinding homeBaseBinding = homeActivity.binding;
        // binding is read after recreate() returns, so it must still be set on this instance. A
        // null binding throws here after both keys are saved.
        if (homeBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Setting the selected id runs the bar's item-selected listener, if one is set, for the
        // home item.
        homeBaseBinding.bottomNav.setSelectedItemId(R.id.bottomNavHome);
    }
}
