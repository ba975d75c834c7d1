package app.home;

import android.content.DialogInterface;

import app.binding.HomeBaseBinding;
import app.dialog.LoadingDialog;
import app.session.SecureStorage;

import com.normelin.live.damini.R;
import com.normelin.live.damini.screens.home.HomeActivity;

import f.p.b.e_2;
import f.p.b.g_2;

/**
 * OK handler for the language dialog. selectedIndex is the same object LanguageSelectListener
 * writes to, so it holds the latest pick. listCode must match the shown names index for index.
 */
public final class LanguageDialogOkListener implements DialogInterface.OnClickListener {
    public final g_2 selectedIndex;
    public final String[] languageCodes;
    public final HomeActivity homeActivity;

    public LanguageDialogOkListener(g_2 languagePosition, String[] listCode, HomeActivity activity) {
        this.selectedIndex = languagePosition;
        this.languageCodes = listCode;
        this.homeActivity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        g_2 selectedIndex = this.selectedIndex;
        String[] languageCodes = this.languageCodes;
        HomeActivity homeActivity = this.homeActivity;
        LoadingDialog loadingDialog = HomeActivity.pdHome;

        e_2.f(selectedIndex, "$languagePosition");
        e_2.f(languageCodes, "$listCode");
        e_2.f(homeActivity, "this$0");

        // Ensure the selected index is not negative
        if (selectedIndex.m < 0) {
            // For example, -1 becomes 0, which picks the first entry of listCode.
            selectedIndex.m = 0;
        }

        // Save selected language preferences
        SecureStorage secureStorage = HomeActivity.sessionHome;
        if (secureStorage == null) {
            e_2.m("sessionHome");
            // throw null raises NullPointerException, so nothing is saved when sessionHome is
            // unset.
            throw null;
        }
        String selectedLanguageCode = languageCodes[selectedIndex.m];
        e_2.e(selectedLanguageCode, "listCode[languagePosition]");
        e_2.f(selectedLanguageCode, "languageCode");
        // Key "e" holds the code. Key "f" below holds the index that LanguageButtonClickListener
        // reads back to preselect the list.
        secureStorage.editor.putString("e", selectedLanguageCode).apply();

        secureStorage = HomeActivity.sessionHome;
        if (secureStorage == null) {
            e_2.m("sessionHome");
            // If this fails, "e" has already been written but "f" has not.
            throw null;
        }
        int selectedLanguagePosition = selectedIndex.m;
        secureStorage.editor.putInt("f", selectedLanguagePosition).apply();

        // Reload the activity
        homeActivity.recreate();

        // Select the "Home" item in the bottom navigation
        HomeBaseBinding homeBaseBinding = homeActivity.homeBinding;
        if (homeBaseBinding == null) {
            e_2.m("binding");
            throw null;
        }
        homeBaseBinding.bottomNav.setSelectedItemId(R.id.bottomNavHome);
    }
}
