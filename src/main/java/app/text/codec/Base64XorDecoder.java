/*
 * Turns URL-safe Base64 input into text by undoing a single-byte XOR on each decoded byte, read
 * back as UTF-8.
 */
package app.text.codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64XorDecoder {

    private static final int BASE64_FLAGS = Base64.URL_SAFE;
    private static final byte XOR_KEY = 0x75;

    // Decodes URL-safe Base64 text and XORs every byte with a fixed key.
    public static String decode(String text) {
        // Malformed Base64 makes Android's decoder throw IllegalArgumentException.
        byte[] decoded = Base64.decode(text.getBytes(StandardCharsets.UTF_8), BASE64_FLAGS);
        byte[] xored = new byte[decoded.length];
        for (int index = 0; index < decoded.length; index++) {
            // XOR with the same key restores each byte, e.g. 0x41 ^ 0x75 = 0x34.
            xored[index] = (byte) (decoded[index] ^ XOR_KEY);
        }
        return new String(xored, StandardCharsets.UTF_8);
    }
}
