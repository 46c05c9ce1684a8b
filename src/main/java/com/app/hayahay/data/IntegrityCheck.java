/*
 * Computes the SHA-256 fingerprint of the running package's first signing certificate and compares
 * it, as text, to a fixed colon-separated value. On API 28 and later it reads signingInfo, and on
 * older releases it reads the deprecated signatures array. Any missing data or exception yields
 * false.
 */
package com.app.hayahay.data;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.security.MessageDigest;

/**
 * Verifies that the app's signing certificate has the expected SHA-256
 * fingerprint.
 */
public final class IntegrityCheck {

    // SHA-256 fingerprint of the expected signing certificate.
    private static final String EXPECTED_SHA256 =
            "17:2F:76:AC:F4:9C:6F:43:D4:1E:89:06:D4:0B:0A:26:3E:69:78:74:C4:CB:2C:3B:6A:71:8A:DF:BE:62:85:0F";

    public static final IntegrityCheck INSTANCE = new IntegrityCheck();

    private IntegrityCheck() {}

    /**
     * Returns true if the running app's signing certificate matches the expected
     * fingerprint; false if it differs, is missing or cannot be read.
     */
    public static boolean isValid(Context context) {
        try {
            byte[] sig = null;
            // GET_SIGNING_CERTIFICATES and signingInfo exist only from API 28 (P), so older
            // devices take the GET_SIGNATURES branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                android.content.pm.PackageInfo pi = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(),
                                PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo si = pi.signingInfo;
                if (si != null) {
                    Signature[] apk = si.getApkContentsSigners();
                    // Only the first APK content signer is hashed, even when several signers are
                    // present.
                    if (apk != null && apk.length > 0) sig = apk[0].toByteArray();
                }
            } else {
                @SuppressWarnings("deprecation")
                android.content.pm.PackageInfo pi = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                if (pi.signatures != null && pi.signatures.length > 0) {
                    sig = pi.signatures[0].toByteArray();
                }
            }

            if (sig == null) return false;

            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] hash = md.digest(sig);
            StringBuilder sb = new StringBuilder();
            // Each digest byte becomes two uppercase hex digits joined by colons. For example,
            // bytes 0x0A, 0xFF give "0A:FF", and a 32-byte digest gives 95 characters, matching
            // the layout of EXPECTED_SHA256.
            for (byte b : hash) {
                if (sb.length() > 0) sb.append(":");
                sb.append(String.format("%02X", b));
            }

            return sb.toString().equals(EXPECTED_SHA256);
        } catch (Exception e) {
            // A lookup failure, such as a missing package or digest algorithm, counts as a
            // mismatch rather than being rethrown.
            return false;
        }
    }
}
