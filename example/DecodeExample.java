/*
 * Every command-line argument goes through all three decoders in order, giving three output lines
 * per argument; with no arguments nothing is printed.
 */
import app.text.codec.Base64XorDecoder;
import app.text.codec.alt.Base64ByteXorDecoder;
import app.text.codec.mask.Base64MaskDecoder;

// Decodes each argument with each of the three decoders and prints the results.
public class DecodeExample {
    public static void main(String[] args) {
        for (String text : args) {
            System.out.println(Base64XorDecoder.decode(text));
            System.out.println(Base64ByteXorDecoder.decode(text));
            System.out.println(Base64MaskDecoder.decode(text));
        }
    }
}
