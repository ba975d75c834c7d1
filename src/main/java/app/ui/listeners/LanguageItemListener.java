/*
 * Handles a tap on a language row. It records the row position as the selection and refreshes the
 * list. It saves the chosen language code under key "e" and the index under key "f" in the session
 * preferences, then recreates the activity.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.model.language.Language;
import app.session.SecureStorage;

import com.normelin.live.damini.screens.LanguageActivity;

import java.util.List;

/**
 * This functions handles selection of language.
 */
public final class LanguageItemListener implements android.view.View.OnClickListener {
    public final LanguageActivity activity;
    public final LanguageActivity.LanguageAdapter adapter;
    /**
     * Adapter position captured when the row was bound; it must be a valid index into
     * activity.languages.
     */
    public final int position;

    public LanguageItemListener(LanguageActivity _activity, int _position, LanguageActivity.LanguageAdapter _adapter) {
        activity = _activity;
        position = _position;
        adapter = _adapter;
    }

    @Override
    public final void onClick(View view) {
        LanguageActivity activity = this.activity;
        int position = this.position;
        LanguageActivity.LanguageAdapter adapter = this.adapter;
        // Set first because the code lookup below reads selectedIndex rather than the local
        // position.
        activity.selectedIndex = position;
        adapter.notifyDataSetChanged();

        SecureStorage session = activity.session;
        List<Language> list = activity.languages;
        String languageCode = ((Language) list.get(activity.selectedIndex)).code;
        SharedPreferences.Editor editor = session.editor;
        editor.putString("e", languageCode).apply();

        int index = activity.selectedIndex;
        editor = session.editor;
        editor.putInt("f", index).apply();
        // apply writes to disk asynchronously, but the in-memory preferences already hold both
        // values when the recreated activity reads them.
        activity.recreate();
    }
}
