package e.e.d.m;

/** Stand-in for FirebaseCrashlytics: the app resolves it and calls none of its members. */
public final class i_2 {
}
