package app.home;

import android.content.DialogInterface;

import app.dialog.LoadingDialog;

import com.normelin.live.damini.screens.home.HomeActivity;

import f.p.b.e_2;
import f.p.b.g_2;

/**
 * Writes into the g_2 shared with LanguageDialogOkListener. Math.max keeps it non-negative, so -1
 * becomes 0.
 */
public final class LanguageSelectListener implements DialogInterface.OnClickListener {
    public final g_2 selectedIndex;

    public LanguageSelectListener(g_2 languagePosition) {
        this.selectedIndex = languagePosition;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        g_2 selectedIndex = this.selectedIndex;
        LoadingDialog loadingDialog = HomeActivity.pdHome;

        e_2.f(selectedIndex, "$languagePosition");
        selectedIndex.m = Math.max(which, 0);
    }
}
