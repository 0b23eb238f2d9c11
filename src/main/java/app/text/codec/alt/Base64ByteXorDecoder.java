/*
 * Recovers text from URL-safe Base64 by XORing each decoded byte with one fixed key, then decoding
 * the bytes as UTF-8.
 */
package app.text.codec.alt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64ByteXorDecoder {

    private static final int BASE64_FLAGS = Base64.URL_SAFE;
    private static final byte XOR_KEY = 0x33;

    // Decodes URL-safe Base64 text and XORs every byte with a fixed key.
    public static String decode(String text) {
        // A null text fails here on getBytes, before any decoding.
        byte[] decoded = Base64.decode(text.getBytes(StandardCharsets.UTF_8), BASE64_FLAGS);
        byte[] xored = new byte[decoded.length];
        for (int index = 0; index < decoded.length; index++) {
            // XOR undoes itself with the same key, e.g. 0x41 ^ 0x33 = 0x72.
            xored[index] = (byte) (decoded[index] ^ XOR_KEY);
        }
        return new String(xored, StandardCharsets.UTF_8);
    }
}
