package app.text;

/**
 * Starts a text with the given prefix; callers append to it and end with toString().
 */
public final class TextBuilder {

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
