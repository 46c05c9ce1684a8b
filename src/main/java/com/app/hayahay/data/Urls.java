package com.app.hayahay.data;

import android.util.Base64;

public final class Urls {
    public static final Urls INSTANCE = new Urls();

    private Urls() {}

    /**
     * Decodes Base64 without line wrapping into a String using the charset Charsets.UTF_8.
     */
    public static String decode(String b64) {
        return new String(Base64.decode(b64, Base64.NO_WRAP), kotlin.text.Charsets.UTF_8);
    }
}
