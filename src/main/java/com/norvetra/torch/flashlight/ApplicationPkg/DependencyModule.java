package com.norvetra.torch.flashlight.ApplicationPkg;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads2.cache.AppCache;
import app.ads2.config.AdFlagsProvider;
import app.ads2.config.AdLayoutProvider;
import app.ads2.config.AdPlacementProvider;
import app.ads2.config.AdSettingsProvider;
import app.ads2.config.AdUnitProvider;
import app.ads2.config.AdVisibilityProvider;
import app.ads2.config.RemoteConfigReader;
import app.ads2.config.SplashConfigProvider;
import app.ads2.config.TrafficSignalConfigProvider;
import app.ads2.di.AdFlagsFactory;
import app.ads2.di.AdLayoutFactory;
import app.ads2.di.AdPlacementFactory;
import app.ads2.di.AdSettingsFactory;
import app.ads2.di.AdUnitFactory;
import app.ads2.di.AdVisibilityFactory;
import app.di.modules.AnalyticsProvider;
import app.di.modules.AppCacheProvider;
import app.di.modules.CrashlyticsProvider;
import app.di.modules.RemoteConfigInitializer;
import app.ads2.di.RemoteConfigReaderFactory;
import app.ads2.di.SplashConfigFactory;
import app.ads2.di.TrafficSignalConfigFactory;

import e.e.d.v.k_2;

import g.h.d_2;
import g.k.a.l;
import g.k.b.g_2;
import g.k.b.i_2;

import k.a.b.e.b;
import k.a.b.e.c_2;
import k.a.b.i.a;

/**
 * Declares the app's dependency definitions. g adds them to the module passed in and returns
 * g.g_2.a.
 */
public final class DependencyModule extends g_2 implements l {
    public static final DependencyModule INSTANCE = new DependencyModule();

    public DependencyModule() {
        super(1);
    }

    @Override
    public Object g(Object obj) {
        a moduleDeclaration = (a) obj;
        // The first four definitions use kind Single: remote config, FirebaseAnalytics,
        // e.e.d.m.i_2 and AppCache.
        RemoteConfigInitializer module = RemoteConfigInitializer.instance;
        // Each definition gets its own options object from a(false, false), and all of them share
        // the module's qualifier and the same parameters.
        c_2 options = moduleDeclaration.a(false, false);
        k.a.b.k.a qualifier = moduleDeclaration.a;
        d_2 parameters = d_2.n;
        // The registered type is what a lookup such as a.a(SplashConfigProvider.class) must match,
        // so a type with no definition here cannot be resolved by the activities.
        g.n.a type = i_2.a(k_2.class);
        b kind = b.Single;
        k.a.b.e.a beanDefinition = new k.a.b.e.a<>(qualifier, type, null, module, kind, parameters, options, null, 128);
        // Every definition is added to moduleDeclaration.d right after it is built.
        e.e.b.c.a.c(moduleDeclaration.d, beanDefinition);
        AnalyticsProvider module2 = AnalyticsProvider.instance;
        c_2 options2 = moduleDeclaration.a(false, false);
        k.a.b.k.a qualifier2 = moduleDeclaration.a;
        g.n.a type2 = i_2.a(FirebaseAnalytics.class);
        k.a.b.e.a beanDefinition2 = new k.a.b.e.a<>(qualifier2, type2, null, module2, kind, parameters, options2, null, 128);
        e.e.b.c.a.c(moduleDeclaration.d, beanDefinition2);
        CrashlyticsProvider module3 = CrashlyticsProvider.instance;
        c_2 options3 = moduleDeclaration.a(false, false);
        k.a.b.k.a qualifier3 = moduleDeclaration.a;
        g.n.a type3 = i_2.a(e.e.d.m.i_2.class);
        k.a.b.e.a beanDefinition3 = new k.a.b.e.a<>(qualifier3, type3, null, module3, kind, parameters, options3, null, 128);
        e.e.b.c.a.c(moduleDeclaration.d, beanDefinition3);
        AppCacheProvider module4 = AppCacheProvider.instance;
        c_2 options4 = moduleDeclaration.a(false, false);
        k.a.b.k.a qualifier4 = moduleDeclaration.a;
        g.n.a type4 = i_2.a(AppCache.class);
        k.a.b.e.a beanDefinition4 = new k.a.b.e.a<>(qualifier4, type4, null, module4, kind, parameters, options4, null, 128);
        e.e.b.c.a.c(moduleDeclaration.d, beanDefinition4);
        // SplashConfigProvider is the type FT_SplashScreen resolves in its constructor.
        SplashConfigFactory module5 = SplashConfigFactory.instance;
        c_2 options5 = moduleDeclaration.a(false, false);
        k.a.b.k.a qualifier5 = moduleDeclaration.a;
        g.n.a type5 = i_2.a(SplashConfigProvider.class);
        // The remaining nine definitions use kind Factory instead of Single.
        b kind2 = b.Factory;
        k.a.b.e.a beanDefinition5 = new k.a.b.e.a<>(qualifier5, type5, null, module5, kind2, parameters, options5, null, 128);
        e.e.b.c.a.c(moduleDeclaration.d, beanDefinition5);
        // Q is applied only to the Factory definitions, never to the four Single ones.
        e.e.b.c.a.Q(beanDefinition5);
        AdPlacementFactory module6 = AdPlacementFactory.instance;
        c_2 options6 = moduleDeclaration.a(false, false);
        k.a.b.k.a qualifier6 = moduleDeclaration.a;
        g.n.a type6 = i_2.a(AdPlacementProvider.class);
        k.a.b.e.a beanDefinition6 = new k.a.b.e.a<>(qualifier6, type6, null, module6, kind2, parameters, options6, null, 128);
        e.e.b.c.a.c(moduleDeclaration.d, beanDefinition6);
        e.e.b.c.a.Q(beanDefinition6);
        RemoteConfigReaderFactory module7 = RemoteConfigReaderFactory.instance;
        c_2 options7 = moduleDeclaration.a(false, false);
        k.a.b.k.a qualifier7 = moduleDeclaration.a;
        g.n.a type7 = i_2.a(RemoteConfigReader.class);
        k.a.b.e.a beanDefinition7 = new k.a.b.e.a<>(qualifier7, type7, null, module7, kind2, parameters, options7, null, 128);
        e.e.b.c.a.c(moduleDeclaration.d, beanDefinition7);
        e.e.b.c.a.Q(beanDefinition7);
        AdLayoutFactory module8 = AdLayoutFactory.instance;
        c_2 options8 = moduleDeclaration.a(false, false);
        k.a.b.k.a qualifier8 = moduleDeclaration.a;
        g.n.a type8 = i_2.a(AdLayoutProvider.class);
        k.a.b.e.a beanDefinition8 = new k.a.b.e.a<>(qualifier8, type8, null, module8, kind2, parameters, options8, null, 128);
        e.e.b.c.a.c(moduleDeclaration.d, beanDefinition8);
        e.e.b.c.a.Q(beanDefinition8);
        AdFlagsFactory module9 = AdFlagsFactory.instance;
        c_2 options9 = moduleDeclaration.a(false, false);
        k.a.b.k.a qualifier9 = moduleDeclaration.a;
        g.n.a type9 = i_2.a(AdFlagsProvider.class);
        k.a.b.e.a beanDefinition9 = new k.a.b.e.a<>(qualifier9, type9, null, module9, kind2, parameters, options9, null, 128);
        e.e.b.c.a.c(moduleDeclaration.d, beanDefinition9);
        e.e.b.c.a.Q(beanDefinition9);
        AdUnitFactory module10 = AdUnitFactory.instance;
        c_2 options10 = moduleDeclaration.a(false, false);
        k.a.b.k.a qualifier10 = moduleDeclaration.a;
        g.n.a type10 = i_2.a(AdUnitProvider.class);
        k.a.b.e.a beanDefinition10 = new k.a.b.e.a<>(qualifier10, type10, null, module10, kind2, parameters, options10, null, 128);
        e.e.b.c.a.c(moduleDeclaration.d, beanDefinition10);
        e.e.b.c.a.Q(beanDefinition10);
        AdSettingsFactory module11 = AdSettingsFactory.instance;
        c_2 options11 = moduleDeclaration.a(false, false);
        k.a.b.k.a qualifier11 = moduleDeclaration.a;
        g.n.a type11 = i_2.a(AdSettingsProvider.class);
        k.a.b.e.a beanDefinition11 = new k.a.b.e.a<>(qualifier11, type11, null, module11, kind2, parameters, options11, null, 128);
        e.e.b.c.a.c(moduleDeclaration.d, beanDefinition11);
        e.e.b.c.a.Q(beanDefinition11);
        AdVisibilityFactory module12 = AdVisibilityFactory.instance;
        c_2 options12 = moduleDeclaration.a(false, false);
        k.a.b.k.a qualifier12 = moduleDeclaration.a;
        g.n.a type12 = i_2.a(AdVisibilityProvider.class);
        k.a.b.e.a beanDefinition12 = new k.a.b.e.a<>(qualifier12, type12, null, module12, kind2, parameters, options12, null, 128);
        e.e.b.c.a.c(moduleDeclaration.d, beanDefinition12);
        e.e.b.c.a.Q(beanDefinition12);
        // TrafficSignalConfigProvider is the type FT_Traffic_Signal resolves in its constructor.
        TrafficSignalConfigFactory module13 = TrafficSignalConfigFactory.instance;
        c_2 options13 = moduleDeclaration.a(false, false);
        k.a.b.k.a qualifier13 = moduleDeclaration.a;
        g.n.a type13 = i_2.a(TrafficSignalConfigProvider.class);
        k.a.b.e.a beanDefinition13 = new k.a.b.e.a<>(qualifier13, type13, null, module13, kind2, parameters, options13, null, 128);
        e.e.b.c.a.c(moduleDeclaration.d, beanDefinition13);
        e.e.b.c.a.Q(beanDefinition13);
        return g.g_2.a;
    }
}
