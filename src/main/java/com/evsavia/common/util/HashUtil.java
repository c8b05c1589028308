/*
 * Produces hex digest strings: MD5 through the MD5 library for files, streams and strings, and
 * SHA-256 through ShaUtil for files and streams. On failure, the MD5 file and stream variants
 * print the error to standard output and return null, while the SHA256 variants pass the
 * IOException on. The createChecksum wrappers delegate to MD5, so they return null rather than
 * throw.
 */
package com.evsavia.common.util;

import com.softabar.sha4j.ShaUtil;
import com.twmacinta.util.MD5;
import com.twmacinta.util.MD5InputStream;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class HashUtil {

    public static String createChecksum(File file) throws IOException {
        return MD5(file);
    }

    public static String createChecksum(InputStream is) throws IOException {
        return MD5(is);
    }

    public static String MD5(File file) {
        byte[] checksum;
        try {
            checksum = MD5.getHash(file);
        } catch (Exception e) {
            System.out.println("EXCEPTION " + ExceptionUtil.getMessageAndStackTrace(e, true));
            return null;
        }
        return MD5.asHex(checksum);
    }

    public static String SHA256(File file) throws IOException {
        try {
            return ShaUtil.toSha256String(file);
        } catch (IOException e) {
            throw e;
        }
    }

    /**
     * The stream is read to its end but not closed; the caller keeps ownership of it.
     */
    public static String MD5(InputStream is) {
        MD5InputStream md5is = new MD5InputStream(is);
        byte[] buf = new byte[8192];
        try {
            while (md5is.read(buf) != -1) {
                // the digest is updated as the stream is read
            }
        } catch (IOException e) {
            System.out.println("EXCEPTION " + ExceptionUtil.getMessageAndStackTrace(e, true));
            return null;
        }
        // The digest is taken only after the loop has drained the stream, so it covers every byte.
        byte[] checksum = md5is.hash();
        return MD5.asHex(checksum);
    }

    public static String SHA256(InputStream is) throws IOException {
        try {
            return ShaUtil.toSha256String(is);
        } catch (IOException e) {
            throw e;
        }
    }

    public static String MD5(String strInput) {
        MD5 oMD5 = new MD5();
        try {
            oMD5.Update(strInput, null);
            String strHash = oMD5.asHex();
            return strHash;
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
