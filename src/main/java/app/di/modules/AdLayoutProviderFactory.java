package app.di.modules;

import android.content.Context;

import app.flashlight.torch.base.data.AppRepository;
import app.ads2.config.AdLayoutProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Each invoke builds a new AdLayoutProvider. Either lookup throws if the scope has no matching
 * binding.
 */
public final class AdLayoutProviderFactory extends Lambda implements Function2 {
    public static final AdLayoutProviderFactory INSTANCE = new AdLayoutProviderFactory();

    @Override
    public   Object invoke(Object arg1, Object arg2) {
         // arg1 must be the Koin Scope. Any other type fails this cast with ClassCastException.
         Scope $receiver = (Scope)arg1;
        // Resolves the unqualified AppRepository and Context bindings from the scope for a new
        // AdLayoutProvider. The second argument is ignored.
        return new AdLayoutProvider((AppRepository)$receiver.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), (Context)$receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    public AdLayoutProviderFactory() {
        // Arity 2 matches the scope and parameters arguments.
        super(2);
    }
}
