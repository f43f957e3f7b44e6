/*
 * Function2 lambda that ignores both arguments and returns the e.e.d.m.i_2 component taken from
 * e.e.d.g_2.b().
 */
package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class CrashlyticsProvider extends Lambda implements Function2 {
    public static final CrashlyticsProvider INSTANCE = new CrashlyticsProvider();

   @Override
    public Object invoke(Object arg1,   Object arg2) {
        e.e.d.g_2 firebaseApp = e.e.d.g_2.b();
        // a() is called before field g is read, the same order RemoteConfigInitializer uses.
        firebaseApp.a();
        e.e.d.m.i_2 crashlytics = firebaseApp.g.a(e.e.d.m.i_2.class);
        // A missing component throws NullPointerException with this message rather than returning
        // null.
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        return crashlytics;
    }

    public CrashlyticsProvider() {
        super(2);
    }
}
