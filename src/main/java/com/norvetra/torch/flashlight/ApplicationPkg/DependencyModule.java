/*
 * Supplies the function that App passes to ModuleKt.module: given a Koin Module, invoke builds
 * thirteen BeanDefinitions, four of kind Single and nine of kind Factory. Each definition pairs a
 * registered class with a provider's INSTANCE, which Koin calls to build the value. All thirteen
 * go into the root scope with no name qualifier and no secondary types, so each one resolves by
 * its class alone. App loads the resulting module into the KoinApplication held by GlobalContext,
 * and the activities' KoinJavaComponent.get calls look the definitions up there.
 */
package com.norvetra.torch.flashlight.ApplicationPkg;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.flashlight.torch.base.data.AppRepository;
import app.ads2.config.AdFlagsProvider;
import app.ads2.config.AdLayoutProvider;
import app.ads2.config.AdPlacementProvider;
import app.ads2.config.AdSettingsProvider;
import app.ads2.config.AdUnitProvider;
import app.ads2.config.AdVisibilityProvider;
import app.ads2.config.RemoteConfigReader;
import app.ads2.config.SplashConfigProvider;
import app.ads2.config.TrafficSignalConfigProvider;
import app.di.modules.AdFlagsProviderFactory;
import app.di.modules.AdLayoutProviderFactory;
import app.di.modules.AdPlacementProviderFactory;
import app.di.modules.AdSettingsProviderFactory;
import app.di.modules.AdUnitProviderFactory;
import app.di.modules.AdVisibilityProviderFactory;
import app.di.modules.AnalyticsProvider;
import app.di.modules.AppCacheProvider;
import app.di.modules.CrashlyticsProvider;
import app.di.modules.RemoteConfigInitializer;
import app.di.modules.RemoteConfigReaderFactory;
import app.di.modules.SplashConfigProviderFactory;
import app.di.modules.TrafficSignalConfigProviderFactory;

import e.e.d.v.k_2;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Declares the app's dependency definitions. invoke adds them to the module passed in and returns
 * Unit.INSTANCE.
 */
public final class DependencyModule extends Lambda implements Function1 {
    /**
     * INSTANCE is the function object that App hands to ModuleKt.module. invoke keeps no state of
     * its own, so applying it to another module would add the same thirteen definitions there.
     */
    public static final DependencyModule INSTANCE = new DependencyModule();

    public DependencyModule() {
        // super(1) sets the lambda's arity to one, matching Function1, whose invoke takes the
        // single Module argument.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast expects the Module that ModuleKt.module supplies; any other argument fails here
        // with a ClassCastException.
        Module moduleDeclaration = (Module) obj;
        // The first four definitions use kind Single: remote config, FirebaseAnalytics,
        // e.e.d.m.i_2 and AppRepository.
        RemoteConfigInitializer module = RemoteConfigInitializer.INSTANCE;
        // Each definition gets its own options from makeOptions(false, false), and all of them share
        // the module's qualifier and the same parameters.
        Options options = moduleDeclaration.makeOptions(false, false);
        // The root-scope qualifier fills BeanDefinition's scope slot, so these definitions can be
        // resolved without opening a scope.
        Qualifier qualifier = moduleDeclaration.getRootScope();
        // This list fills BeanDefinition's secondary-types slot. Because it is empty, each
        // definition answers only to its primary class and not to a supertype or interface of it.
        List parameters = CollectionsKt.emptyList();
        // The registered type is what a lookup such as
        // KoinJavaComponent.get(SplashConfigProvider.class) must match, so a type with no definition
        // here cannot be resolved by the activities.
        KClass type = Reflection.getOrCreateKotlinClass(k_2.class);
        // With Kind.Single, Koin builds the value once, on the first request, and returns that
        // same object afterwards, so the four Single definitions are shared by every screen that
        // asks for them.
        Kind kind = Kind.Single;
        // The arguments follow Koin's BeanDefinition order: scope qualifier, primary class, name
        // qualifier (null, so the definition is unnamed), the provider that builds the value,
        // kind, secondary types, options, and a Properties map of its own.
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, type, null, module, kind, parameters, options, new Properties(new ConcurrentHashMap<>()));
        // Every definition is added to moduleDeclaration's definitions right after it is built.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        AnalyticsProvider module2 = AnalyticsProvider.INSTANCE;
        Options options2 = moduleDeclaration.makeOptions(false, false);
        Qualifier qualifier2 = moduleDeclaration.getRootScope();
        KClass type2 = Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class);
        BeanDefinition beanDefinition2 = new BeanDefinition<>(qualifier2, type2, null, module2, kind, parameters, options2, new Properties(new ConcurrentHashMap<>()));
        // Koin compares definitions by class, name qualifier and scope, so a second definition for
        // FirebaseAnalytics, or for any class already added here, is rejected as an override
        // unless its options allow overriding.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition2);
        CrashlyticsProvider module3 = CrashlyticsProvider.INSTANCE;
        Options options3 = moduleDeclaration.makeOptions(false, false);
        Qualifier qualifier3 = moduleDeclaration.getRootScope();
        KClass type3 = Reflection.getOrCreateKotlinClass(e.e.d.m.i_2.class);
        BeanDefinition beanDefinition3 = new BeanDefinition<>(qualifier3, type3, null, module3, kind, parameters, options3, new Properties(new ConcurrentHashMap<>()));
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition3);
        AppCacheProvider module4 = AppCacheProvider.INSTANCE;
        Options options4 = moduleDeclaration.makeOptions(false, false);
        Qualifier qualifier4 = moduleDeclaration.getRootScope();
        KClass type4 = Reflection.getOrCreateKotlinClass(AppRepository.class);
        BeanDefinition beanDefinition4 = new BeanDefinition<>(qualifier4, type4, null, module4, kind, parameters, options4, new Properties(new ConcurrentHashMap<>()));
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition4);
        SplashConfigProviderFactory module5 = SplashConfigProviderFactory.INSTANCE;
        Options options5 = moduleDeclaration.makeOptions(false, false);
        Qualifier qualifier5 = moduleDeclaration.getRootScope();
        KClass type5 = Reflection.getOrCreateKotlinClass(SplashConfigProvider.class);
        // With Kind.Factory, Koin calls the provider again on every lookup, so each activity
        // constructor that asks for SplashConfigProvider or TrafficSignalConfigProvider gets a
        // fresh object that no other screen shares.
        Kind kind2 = Kind.Factory;
        BeanDefinition beanDefinition5 = new BeanDefinition<>(qualifier5, type5, null, module5, kind2, parameters, options5, new Properties(new ConcurrentHashMap<>()));
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition5);
        // setIsViewModel is applied only to the Factory definitions, never to the four Single ones.
        ModuleExtKt.setIsViewModel(beanDefinition5);
        AdPlacementProviderFactory module6 = AdPlacementProviderFactory.INSTANCE;
        Options options6 = moduleDeclaration.makeOptions(false, false);
        Qualifier qualifier6 = moduleDeclaration.getRootScope();
        KClass type6 = Reflection.getOrCreateKotlinClass(AdPlacementProvider.class);
        BeanDefinition beanDefinition6 = new BeanDefinition<>(qualifier6, type6, null, module6, kind2, parameters, options6, new Properties(new ConcurrentHashMap<>()));
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition6);
        ModuleExtKt.setIsViewModel(beanDefinition6);
        RemoteConfigReaderFactory module7 = RemoteConfigReaderFactory.INSTANCE;
        Options options7 = moduleDeclaration.makeOptions(false, false);
        Qualifier qualifier7 = moduleDeclaration.getRootScope();
        KClass type7 = Reflection.getOrCreateKotlinClass(RemoteConfigReader.class);
        BeanDefinition beanDefinition7 = new BeanDefinition<>(qualifier7, type7, null, module7, kind2, parameters, options7, new Properties(new ConcurrentHashMap<>()));
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition7);
        ModuleExtKt.setIsViewModel(beanDefinition7);
        AdLayoutProviderFactory module8 = AdLayoutProviderFactory.INSTANCE;
        Options options8 = moduleDeclaration.makeOptions(false, false);
        Qualifier qualifier8 = moduleDeclaration.getRootScope();
        KClass type8 = Reflection.getOrCreateKotlinClass(AdLayoutProvider.class);
        BeanDefinition beanDefinition8 = new BeanDefinition<>(qualifier8, type8, null, module8, kind2, parameters, options8, new Properties(new ConcurrentHashMap<>()));
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition8);
        ModuleExtKt.setIsViewModel(beanDefinition8);
        AdFlagsProviderFactory module9 = AdFlagsProviderFactory.INSTANCE;
        Options options9 = moduleDeclaration.makeOptions(false, false);
        Qualifier qualifier9 = moduleDeclaration.getRootScope();
        KClass type9 = Reflection.getOrCreateKotlinClass(AdFlagsProvider.class);
        BeanDefinition beanDefinition9 = new BeanDefinition<>(qualifier9, type9, null, module9, kind2, parameters, options9, new Properties(new ConcurrentHashMap<>()));
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition9);
        ModuleExtKt.setIsViewModel(beanDefinition9);
        AdUnitProviderFactory module10 = AdUnitProviderFactory.INSTANCE;
        Options options10 = moduleDeclaration.makeOptions(false, false);
        Qualifier qualifier10 = moduleDeclaration.getRootScope();
        KClass type10 = Reflection.getOrCreateKotlinClass(AdUnitProvider.class);
        BeanDefinition beanDefinition10 = new BeanDefinition<>(qualifier10, type10, null, module10, kind2, parameters, options10, new Properties(new ConcurrentHashMap<>()));
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition10);
        ModuleExtKt.setIsViewModel(beanDefinition10);
        AdSettingsProviderFactory module11 = AdSettingsProviderFactory.INSTANCE;
        Options options11 = moduleDeclaration.makeOptions(false, false);
        Qualifier qualifier11 = moduleDeclaration.getRootScope();
        KClass type11 = Reflection.getOrCreateKotlinClass(AdSettingsProvider.class);
        BeanDefinition beanDefinition11 = new BeanDefinition<>(qualifier11, type11, null, module11, kind2, parameters, options11, new Properties(new ConcurrentHashMap<>()));
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition11);
        ModuleExtKt.setIsViewModel(beanDefinition11);
        AdVisibilityProviderFactory module12 = AdVisibilityProviderFactory.INSTANCE;
        Options options12 = moduleDeclaration.makeOptions(false, false);
        Qualifier qualifier12 = moduleDeclaration.getRootScope();
        KClass type12 = Reflection.getOrCreateKotlinClass(AdVisibilityProvider.class);
        BeanDefinition beanDefinition12 = new BeanDefinition<>(qualifier12, type12, null, module12, kind2, parameters, options12, new Properties(new ConcurrentHashMap<>()));
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition12);
        ModuleExtKt.setIsViewModel(beanDefinition12);
        TrafficSignalConfigProviderFactory module13 = TrafficSignalConfigProviderFactory.INSTANCE;
        Options options13 = moduleDeclaration.makeOptions(false, false);
        Qualifier qualifier13 = moduleDeclaration.getRootScope();
        // FT_Traffic_Signal's constructor resolves this class, so without this definition that
        // lookup fails as soon as the screen is created.
        KClass type13 = Reflection.getOrCreateKotlinClass(TrafficSignalConfigProvider.class);
        BeanDefinition beanDefinition13 = new BeanDefinition<>(qualifier13, type13, null, module13, kind2, parameters, options13, new Properties(new ConcurrentHashMap<>()));
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition13);
        ModuleExtKt.setIsViewModel(beanDefinition13);
        // The return value carries no data; the work of invoke is the definitions now held in
        // moduleDeclaration.
        return Unit.INSTANCE;
    }
}
