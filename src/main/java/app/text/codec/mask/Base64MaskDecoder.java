/*
 * Decodes URL-safe Base64, flips each byte with one constant mask via XOR, and reads the output as
 * UTF-8 text.
 */
package app.text.codec.mask;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64MaskDecoder {

    private static final int BASE64_FLAGS = Base64.URL_SAFE;
    private static final byte MASK_KEY = 0x2F;

    // Decodes URL-safe Base64 text and XORs every byte with a fixed key.
    public static String decode(String text) {
        byte[] decoded = Base64.decode(text.getBytes(StandardCharsets.UTF_8), BASE64_FLAGS);
        byte[] xored = new byte[decoded.length];
        for (int index = 0; index < decoded.length; index++) {
            // The int result of XOR is cast back to byte, e.g. 0x41 ^ 0x2F = 0x6E.
            xored[index] = (byte) (decoded[index] ^ MASK_KEY);
        }
        // Byte sequences that are not valid UTF-8 become replacement characters, not an error.
        return new String(xored, StandardCharsets.UTF_8);
    }
}
