package app.session;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.util.Date;

@SuppressLint("CommitPrefEdits")
public final class SecureStorage {
	public SharedPreferences prefs;
	public SharedPreferences.Editor editor;

	/**
	 * Both the master key and the store are built from the application context.
	 */
	public SecureStorage(Context context) {
		try {
			MasterKey masterKey = new MasterKey.Builder(context.getApplicationContext()).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
			prefs = EncryptedSharedPreferences.create(context.getApplicationContext(), "session", masterKey,
				EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
		} catch (Throwable e) {
			// Failures in key or store setup propagate as the original Throwable, checked ones
			// included, without wrapping.
			throw sneakyThrow(e);
		}
		// One editor is shared for every edit made through this instance.
		editor = prefs.edit();
	}
	/**
	 * A missing latitude or longitude reads as "". A missing language reads as "en". A missing time
	 * reads as the epoch.
	 */
	public final String getLatitude() { return String.valueOf(prefs.getString("a", "")); }
	public final String getLongitude() { return String.valueOf(prefs.getString("b", "")); }
	public final String getLanguage() { return String.valueOf(prefs.getString("e", "en")); }
	public final Date getTime(String key) { return new Date(prefs.getLong(key, 0L)); }

	// rethrows a checked exception from the key setup without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
