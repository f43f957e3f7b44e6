// Stand-in for Google Mobile Ads' RequestConfiguration.
package e.e.b.b.a;

import java.util.List;

public final class o {
    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;

    public o(int childDirected, int underAge, String maxRating, List<String> testDeviceIds) {
        a = childDirected;
        b = underAge;
        c = maxRating;
        d = testDeviceIds;
    }
}
