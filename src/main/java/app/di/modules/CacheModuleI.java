package app.di.modules;

import app.flashlight.torch.base.data.AppRepository;
import app.flashlight.torch.base.services.ServiceI;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class CacheModuleI extends Lambda implements Function2 {
    public static final CacheModuleI INSTANCE = new CacheModuleI();

    @Override
    public   Object invoke( Object arg1,  Object arg2) {
         Scope $receiver = (Scope)arg1;
        // Unlike the other service definitions, ServiceI gets only AppRepository; no Context is
        // resolved.
        return new ServiceI((AppRepository)
                $receiver.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
    }

    public CacheModuleI() {
        super(2);
    }
}
