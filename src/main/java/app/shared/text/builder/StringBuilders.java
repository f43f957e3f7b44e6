/*
 * Returns a new StringBuilder holding start; a null start throws NullPointerException.
 */
package app.shared.text.builder;

/** Small StringBuilder helper. */
public final class StringBuilders {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
