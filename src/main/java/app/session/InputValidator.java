/*
 * Checks that a text field is not blank, and marks and focuses the field when it is.
 */
package app.session;

import android.content.Context;

import com.google.android.material.textfield.TextInputEditText;
import com.normelin.live.damini.R;

import kotlin.text.StringsKt;

public final class InputValidator {
	public static final boolean validateRequired(TextInputEditText et, Context context) {
		// The text is trimmed first, so input of only spaces counts as empty.
		if (StringsKt.trim(String.valueOf(et.getText())).toString().equals("")) {
			et.setError(context.getString(R.string.error_empty));
			et.requestFocus();
			return false;
		} else { et.setError(null); return true; }
	}
}
