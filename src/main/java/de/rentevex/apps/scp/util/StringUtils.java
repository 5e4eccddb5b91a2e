/*
 * Hashes a string with MD5 and returns the digest as 32 lower-case hex characters, or null if MD5
 * is unavailable.
 */
package de.rentevex.apps.scp.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Some utils to help with String manipulation.
 */
public class StringUtils {
    public static String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest
                    .getInstance("MD5");
            digest.reset();
            // getBytes() uses the platform default charset, so non-ASCII input may hash
            // differently across charsets; a null s throws NullPointerException.
            digest.update(s.getBytes());
            byte[] hash = digest.digest();
            int len = hash.length;
            StringBuilder sb = new StringBuilder(len << 1);
            for (int i = 0; i < len; i++) {
                // Each byte becomes two hex digits, high nibble first; masking avoids sign
                // extension, e.g. byte 0xAB (-85) gives 'a' then 'b'.
                sb.append(Character.forDigit((hash[i] & 0xf0) >> 4, 16));
                sb.append(Character.forDigit(hash[i] & 0x0f, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return null;
    }
}
