/*
 * Shows the available languages as a list in which one row is marked selected, and applies the
 * saved language before the screen's resources load. attachBaseContext runs before onCreate and
 * swaps in a context whose locale is the code held by SecureStorage. onCreate pairs two string
 * arrays into Language objects, reads the selected row from preferences and hands the list to
 * LanguageAdapter. The adapter and its LanguageViewHolder read languages and selectedIndex from
 * the activity, and row taps and the button go to listener classes.
 */
package com.normelin.live.damini.screens;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.live.damini.R;

import app.binding.LanguageBaseBinding;
import app.binding.SingleLanguageBaseBinding;
import app.core.BaseActivity;
import app.model.language.Language;
import app.session.SecureStorage;
import app.ui.listeners.LanguageButtonListener;
import app.ui.listeners.LanguageItemListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LanguageActivity extends BaseActivity {

    /**
     *  Base & Binding Object Declaration
     */
    public LanguageBaseBinding binding;

    /**
     * Objects
     */
    public SecureStorage session;
    /**
     * Position of the row drawn as checked. It is read from preference "f" with 0 as the default,
     * so the first language shows as selected when nothing is stored.
     */
    public int selectedIndex;
    public List<Language> languages;


    /**
     * Update context according to language
     */
    @Override
    public void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // The session is built from newBase because this runs before onCreate; onCreate later
        // replaces it with one built from the activity.
        session = new SecureStorage(newBase);
        String languageCode = session.getLanguage();
        Configuration configuration = newBase.getResources().getConfiguration();
        int sdkVersion = Build.VERSION.SDK_INT;
        Locale locale;
        // API 24 and above keep a list of locales, so the first entry is taken; older versions
        // expose a single locale field.
        if (sdkVersion >= 24) {
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        // Switch only when a language is saved and differs from the current one
        if (!Intrinsics.areEqual(languageCode, "") && !locale.getLanguage().equals(languageCode)) {
            Locale selectedLocale = new Locale(languageCode);
            Locale.setDefault(selectedLocale);
            if (sdkVersion >= 24) {
                configuration.setLocale(selectedLocale);
            } else {
                configuration.locale = selectedLocale;
            }
            newBase = newBase.createConfigurationContext(configuration);
        }
        super.attachBaseContext(new ContextWrapper(newBase));
    }

    /**
     * On Create method for Activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (LanguageBaseBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_language, null,
                false, null);
        setContentView(binding.getRoot());

        session = new SecureStorage(this);

        Context context = this;

        Dialog dialog = new Dialog(context);
        Intrinsics.checkNotNull(dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Intrinsics.checkNotNull(dialog);
        dialog.setCancelable(true);
        Intrinsics.checkNotNull(dialog);
        dialog.setContentView(R.layout.dialog_loading);
        ArrayList<Language> language = new ArrayList<>();
        String[] languageNames = getResources().getStringArray(R.array.language_name);
        Intrinsics.checkNotNullExpressionValue(languageNames, "resources.getStringArray(R.array.language_name)");
        String[] languageCodes = getResources().getStringArray(R.array.language_code);
        Intrinsics.checkNotNullExpressionValue(languageCodes, "resources.getStringArray(R.array.language_code)");

        selectedIndex = this.session.prefs.getInt("f", 0);

        int count = languageNames.length;

        // The loop runs over languageNames, so language_code must have at least as many entries;
        // the two arrays pair up by index.
        for(int position = 0; position < count; ++position) {
            String code = languageCodes[position];
            Intrinsics.checkNotNullExpressionValue(code, "listCode[position]");
            String name = languageNames[position];
            Intrinsics.checkNotNullExpressionValue(name, "listLang[position]");
            language.add(new Language(code, name));
        }

        // The adapter reads this field directly, so it must be set before the adapter is attached
        // below.
        languages = language;

        /**
         * Set Recycler View
         */
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        binding.recyclerView.setAdapter(new LanguageAdapter());
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        binding.button.setOnClickListener(new LanguageButtonListener(this));

    }

    /**
     * Language Adapter
     */
    public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return languages.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
            // The icon is set in both branches because holders are reused; otherwise a recycled
            // row could keep the checked icon from an earlier position.
            if (selectedIndex == position) {
                SingleLanguageBaseBinding checkedBinding = viewHolder.binding;
                checkedBinding.icon.setImageResource(R.drawable.ic_radio_checked);
            } else {
                SingleLanguageBaseBinding uncheckedBinding = viewHolder.binding;
                uncheckedBinding.icon.setImageResource(R.drawable.ic_radio_unchecked);
            }

            SingleLanguageBaseBinding itemBinding = viewHolder.binding;
            itemBinding.label.setText((CharSequence)(languages.get(position)).name);
            // A new listener is attached on every bind, carrying the activity, this position and
            // the adapter, so a reused row always reports the position it now shows.
            holder.itemView.setOnClickListener(new LanguageItemListener(LanguageActivity.this, position, this));

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // The row is inflated against the parent for its layout params but not attached,
            // because RecyclerView adds the row itself.
            SingleLanguageBaseBinding itemBinding = (SingleLanguageBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(
                    parent.getContext()), R.layout.single_language, parent, false, null);
            return new LanguageViewHolder(itemBinding);
        }

        public final class LanguageViewHolder extends RecyclerView.ViewHolder {

            public final SingleLanguageBaseBinding binding;

            public LanguageViewHolder(SingleLanguageBaseBinding singleBinding) {
                // super must be called first, so the root view is taken before the null check on
                // singleBinding runs.
                super(singleBinding.getRoot());
                Intrinsics.checkNotNullParameter(singleBinding, "singleBinding");
                binding = singleBinding;
            }
        }
    }
}
