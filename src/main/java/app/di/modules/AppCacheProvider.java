/*
 * Koin definition lambda constructing a new AppRepository per invoke from the Application,
 * FirebaseAnalytics and e.e.d.v.k_2 bindings of the Scope passed first.
 */
package app.di.modules;

import android.app.Application;

import app.flashlight.torch.base.data.AppRepository;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class AppCacheProvider extends Lambda implements Function2 {
    public static final AppCacheProvider INSTANCE = new AppCacheProvider();

    @Override
    public Object invoke(  Object arg1,   Object arg2) {
         Scope $receiver = (Scope)arg1;
        // These are the types that AnalyticsProvider and RemoteConfigInitializer return; lookups
        // run in argument order, and any missing binding throws before AppRepository exists.
        return new AppRepository((Application)$receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (FirebaseAnalytics)$receiver.get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, null), (e.e.d.v.k_2)$receiver.get(Reflection.getOrCreateKotlinClass(e.e.d.v.k_2.class), null, null));
    }

    public AppCacheProvider() {
        super(2);
    }
}
