package e.e.d.v;

/** Stand-in for Remote Config's component: it holds the default remote config instance. */
public final class q {
    private final k_2 remoteConfig = new k_2();

    /** getDefault. */
    public k_2 c() {
        return remoteConfig;
    }
}
