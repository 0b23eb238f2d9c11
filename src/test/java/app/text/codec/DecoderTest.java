/*
 * Tests the decoders by building input in reverse: UTF-8 bytes are XORed with one key, then
 * URL-safe Base64 encoded, and each decoder must give back the text.
 */
package app.text.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.text.codec.alt.Base64ByteXorDecoder;
import app.text.codec.mask.Base64MaskDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecoderTest {

    private static String encode(byte[] plain, int key) {
        byte[] xored = new byte[plain.length];
        for (int index = 0; index < plain.length; index++) {
            // XOR undoes itself, so a decoder applying the same key restores the bytes.
            xored[index] = (byte) (plain[index] ^ key);
        }
        return Base64.getUrlEncoder().encodeToString(xored);
    }

    private static String encode(String plain, int key) {
        return encode(plain.getBytes(StandardCharsets.UTF_8), key);
    }

    @Test
    public void xorDecoderDecodesTextAndEmptyText() {
        assertEquals("Hello, world", Base64XorDecoder.decode(encode("Hello, world", 0x75)));
        // Empty input must give empty text, not throw.
        assertEquals("", Base64XorDecoder.decode(""));
    }

    @Test
    public void byteXorDecoderDecodesTextAndRejectsMalformedText() {
        assertEquals("Hello, world", Base64ByteXorDecoder.decode(encode("Hello, world", 0x33)));
        // One Base64 character holds six bits, too few for a byte, so this must throw.
        assertThrows(IllegalArgumentException.class, () -> Base64ByteXorDecoder.decode("A"));
    }

    @Test
    public void maskDecoderReadsUrlSafeAlphabetAndReplacesInvalidUtf8() {
        // "MaQueP" encodes to "Yk5-Wkp_", with both '-' and '_'.
        assertEquals("MaQueP", Base64MaskDecoder.decode(encode("MaQueP", 0x2F)));
        // Byte 0xFF never appears in valid UTF-8, so it must become U+FFFD instead of throwing.
        assertEquals("\uFFFD", Base64MaskDecoder.decode(encode(new byte[] {(byte) 0xFF}, 0x2F)));
    }
}
