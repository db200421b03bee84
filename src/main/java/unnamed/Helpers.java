package unnamed;

/** A Kotlin string template of text and a number. */
public final class Helpers {
    public static String concat(String text, int number) {
        return text + number;
    }
}
