package app.common.reflect.mapping;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Maps a Java class to its Kotlin class, as Koin looks definitions up by KClass. */
public final class ClassMapping {
    public static <T> KClass<T> toKotlinClass(Class<T> cls) {
        return JvmClassMappingKt.getKotlinClass(cls);
    }
}
