package e.e.d.v;

/** Stand-in for FirebaseRemoteConfigSettings, with its builder b. */
public final class p {
    /** Minimum fetch interval in seconds. */
    public final long a;

    /** The second argument is the builder's unused access marker. */
    public p(b builder, Object unused) {
        a = builder.a;
    }

    public static final class b {
        public long a = e.e.d.v.r.l.a_4;
    }
}
