/*
 * Koin definition lambda returning FirebaseAnalytics for the Context bound in the requesting
 * Scope.
 */
package app.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class AnalyticsProvider extends Lambda implements Function2 {
    public static final AnalyticsProvider INSTANCE = new AnalyticsProvider();

    @Override
    public Object invoke(Object arg1, Object arg2) {
         // The second argument is ignored.
         Scope $receiver = (Scope)arg1;
        // getInstance returns the process-wide FirebaseAnalytics, so repeated invokes give the
        // same object.
        return FirebaseAnalytics.getInstance((Context)$receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    public AnalyticsProvider() {
        super(2);
    }
}
