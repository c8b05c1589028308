/*
 * Stand-in for the sha4j library (not served by any registry): only the calls HashUtil makes,
 * handed on to java.security.MessageDigest.
 */
package com.softabar.sha4j;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ShaUtil {

    private ShaUtil() {
    }

    public static String toSha256String(File file) throws IOException {
        try (InputStream is = new FileInputStream(file)) {
            return toSha256String(is);
        }
    }

    public static String toSha256String(InputStream is) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        byte[] buffer = new byte[8192];
        for (int n; (n = is.read(buffer)) != -1; ) {
            digest.update(buffer, 0, n);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
