package text;

// The app's decoder of its hidden strings: here it hands back the text it is given.
public class StringDecoder {

    public static String decode(String text, int key, int offset) {
        return text;
    }
}
