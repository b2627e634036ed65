package app.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hex digests of text. The push registration sends only the SHA-256 digest of the device id,
 * never the raw id.
 */
public final class HashUtil {

    /** Algorithm code for SHA-256, as the callers pass it. */
    public static final int SHA256 = 1;

    private HashUtil() {
    }

    /**
     * Digest of the UTF-8 bytes of {@code text} as lower-case hex.
     *
     * @param algorithm an algorithm code; only {@link #SHA256} is known.
     */
    public static String getHexHash(String text, int algorithm) {
        if (algorithm != SHA256) {
            throw new IllegalArgumentException("Unknown hash algorithm: " + algorithm);
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
