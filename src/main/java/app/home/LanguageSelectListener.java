/*
 * Records each tapped row of the language list into the shared index.
 */
package app.home;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * Writes into the IntRef shared with LanguageDialogOkListener. Math.max keeps it non-negative, so -1
 * becomes 0.
 */
public final class LanguageSelectListener implements DialogInterface.OnClickListener {
    public final IntRef selectedIndex;

    public LanguageSelectListener(IntRef selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * which is the tapped row's position, and every tap overwrites the last one. A single-choice
     * list stays open, so only OK or Close ends the pick.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        IntRef selectedIndex = this.selectedIndex;

        Intrinsics.checkNotNullParameter(selectedIndex, "$languagePosition");
        selectedIndex.element = Math.max(which, 0);
    }
}
