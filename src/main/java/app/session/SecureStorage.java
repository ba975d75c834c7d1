package app.session;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import c.u.a.EncryptedSharedPreferences;
import c.u.a.MasterKey;

@SuppressLint("CommitPrefEdits")
public final class SecureStorage {
	public SharedPreferences mSp;
	public SharedPreferences.Editor mEditor;

	/**
	 * Both the master key and the store are built from the application context.
	 */
	public SecureStorage(Context mContext) {
		try {
			MasterKey mKey = new MasterKey.Builder(mContext.getApplicationContext()).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
			mSp = EncryptedSharedPreferences.create(mContext.getApplicationContext(), "session", mKey,
				EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
		} catch (Throwable e) {
			// Failures in key or store setup propagate as the original Throwable, checked ones
			// included, without wrapping.
			throw sneakyThrow(e);
		}
		// One editor is shared for every edit made through this instance.
		mEditor = mSp.edit();
	}
	/**
	 * A missing token or user id reads as "". A missing language reads as "en".
	 */
	public final String getToken() { return String.valueOf(mSp.getString("a", "")); }
	public final String getUserId() { return String.valueOf(mSp.getString("b", "")); }
	public final String getLanguage() { return String.valueOf(mSp.getString("e", "en")); }

	// rethrows a checked exception from the key setup without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
