package com.norvetra.torch.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.drasavik.downloadvideo.hdvideos.remoteConfigs.RemoteAdSettings;
import com.norvetra.torch.flashlight.ApplicationPkg.DependencyModule;

import app.ads2.config.ConfigFetchListener;
import app.ads2.config.RemoteConfigReader;
import app.ads2.config.SplashConfigProvider;

import e.e.d.v.b;
import e.e.d.v.d_2;
import e.e.d.v.k_2;
import e.e.d.v.r.l;

import java.util.List;

import k.a.d.a;

import kotlin.collections.CollectionsKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.android.logger.AndroidLogger;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;
import org.koin.dsl.ModuleKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

// The container and the remote config that the app's screens read their ad flags from.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DependencyContainerTest {
    // The Koin part of App.onCreate: the Android context module, then the app module.
    private static void startContainerAsAppDoes() {
        KoinApplication koinApp = KoinApplication.init();
        GlobalContext.INSTANCE.register(koinApp);
        koinApp.getKoin().setupLogger(new AndroidLogger(Level.ERROR));
        KoinExtKt.androidContext(koinApp, RuntimeEnvironment.getApplication());
        koinApp.getKoin().loadModules(CollectionsKt.listOf(ModuleKt.module(false, false, DependencyModule.INSTANCE)), false);
        koinApp.createEagerInstances();
    }

    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void remoteConfigReaderGivesDefaultSettings() {
        startContainerAsAppDoes();
        RemoteAdSettings settings = a.a(RemoteConfigReader.class).settings.getValue();
        assertTrue(settings.component1().getShow());
        assertFalse(settings.component10().getShow());
        assertTrue(settings.component24().getShow());
    }

    @Test
    public void lookupBeforeStartThrows() {
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> a.a(SplashConfigProvider.class));
        assertEquals("KoinApplication has not been started", e.getMessage());
    }

    @Test
    public void fetchAndActivateReachesListener() {
        startContainerAsAppDoes();
        SplashConfigProvider configManager = a.a(SplashConfigProvider.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // As FT_SplashScreen.onCreate runs it.
        k_2 remoteConfig = configManager.configRepository.remoteConfig;
        l fetchHandler = remoteConfig.f;
        long minimumFetchInterval = fetchHandler.i.c.getLong("minimum_fetch_interval_in_seconds", l.a_4);
        fetchHandler.g.b().i(fetchHandler.e_4, new e.e.d.v.r.d_2(fetchHandler, minimumFetchInterval)).o(b.a_4).p(remoteConfig.b, new d_2(remoteConfig)).b(activity, new ConfigFetchListener<>(configManager, activity));
        shadowOf(Looper.getMainLooper()).idle();

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(ConfigFetchListener.TAG);
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).msg, logs.get(0).msg.contains("activated: true, settings: RemoteAdSettings("));
    }
}
