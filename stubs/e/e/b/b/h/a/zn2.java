// Stand-in for Guava's Splitter, as Google Mobile Ads bundles it: splits on one character, empty parts kept.
package e.e.b.b.h.a;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class zn2 {
    private final ln2 separator;

    private zn2(ln2 separator) {
        this.separator = separator;
    }

    public static zn2 a(ln2 separator) {
        return new zn2(separator);
    }

    public wn2 b(CharSequence text) {
        wn2 parts = new wn2();
        parts.addAll(Arrays.asList(text.toString().split(Pattern.quote(String.valueOf(separator.a)), -1)));
        return parts;
    }
}
