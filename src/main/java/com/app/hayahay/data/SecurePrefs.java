package com.app.hayahay.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

/**
 * Provides the app's secure SharedPreferences, falling back to the plain
 * "hayahay_prefs" preferences if the secure store cannot be opened.
 */
public final class SecurePrefs {
    private static final String PREFS_NAME = "_secure_prefs";

    public static final SecurePrefs INSTANCE = new SecurePrefs();

    private SecurePrefs() {}

    /**
     * The secure store is tried first. On any exception this returns a different plain file, so
     * values written to one store are not visible in the other.
     */
    public static SharedPreferences get(Context context) {
        try {
            String key = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            return EncryptedSharedPreferences.create(PREFS_NAME, key, context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Exception e) {
            // Fall back to plain prefs if the secure store cannot be opened
            return context.getSharedPreferences(
                    "hayahay_prefs", Context.MODE_PRIVATE);
        }
    }
}
