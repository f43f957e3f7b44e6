// Stand-in for Guava's split result, as Google Mobile Ads bundles it.
package e.e.b.b.h.a;

import java.util.ArrayList;

public final class wn2 extends ArrayList<String> {
}
