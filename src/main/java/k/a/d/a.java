package k.a.d;

import app.common.reflect.mapping.ClassMapping;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class a {

    // Resolves an instance of the given class from the global container; the lookup is retried once if it yields null.
    public static final <T> T a(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "clazz");
        KClass kClass = ClassMapping.toKotlinClass(cls);
        Koin container = GlobalContext.INSTANCE.getOrNull();
        if (container != null) {
            Object instance = container.get(kClass, null, null);
            if (instance == null) {
                // The global container is read again before the retry, so a container cleared
                // between the two lookups throws instead of returning null.
                Koin container2 = GlobalContext.INSTANCE.getOrNull();
                if (container2 != null) {
                    instance = container2.get(kClass, null, null);
                } else {
                    throw new IllegalStateException("KoinApplication has not been started".toString());
                }
            }
            // This may still be null if both lookups return null.
            return (T) instance;
        }
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }
}
