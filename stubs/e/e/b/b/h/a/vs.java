// Stand-in for Google Mobile Ads' ad request builder (d: test device ids).
package e.e.b.b.h.a;

import java.util.HashSet;
import java.util.Set;

public final class vs {
    public final Set<String> d = new HashSet<>();
}
