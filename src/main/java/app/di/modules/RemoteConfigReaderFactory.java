/*
 * Koin definition lambda that constructs a new RemoteConfigReader per invoke; AppRepository is the
 * type AppCacheProvider builds.
 */
package app.di.modules;

import app.flashlight.torch.base.data.AppRepository;
import app.ads2.config.RemoteConfigReader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class RemoteConfigReaderFactory extends Lambda implements Function2 {
    /**
     * Shared static instance of the stateless lambda.
     */
    public static final RemoteConfigReaderFactory INSTANCE = new RemoteConfigReaderFactory();

    @Override
    public   Object invoke( Object arg1,  Object arg2) {
         // The first argument must be the Koin Scope; the second, the definition parameters, is
         // ignored.
         Scope $receiver = (Scope)arg1;
        // Unlike the other service definitions, RemoteConfigReader gets only AppRepository; no Context is
        // resolved.
        return new RemoteConfigReader((AppRepository)
                $receiver.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
    }

    public RemoteConfigReaderFactory() {
        // Arity 2.
        super(2);
    }
}
