/*
 * Runs, when the process starts and before any activity is created, the ct setup sequence with a
 * NoOpInitListener, then starts Koin with the definitions from DependencyModule. The first part
 * works under the lock on adsManager.c and the second under the GlobalContext lock. The Koin part
 * must finish here because the activities' constructors resolve their providers through
 * KoinJavaComponent.get, which reads the KoinApplication registered in GlobalContext.
 */
package com.norvetra.torch.flashlight.ApplicationPkg;

import android.app.Application;
import android.os.RemoteException;

import e.e.b.b.a.w.b.g1;
import e.e.b.b.f.b;
import e.e.b.b.h.a.at;
import e.e.b.b.h.a.bf0;
import e.e.b.b.h.a.bt;
import e.e.b.b.h.a.c50;
import e.e.b.b.h.a.ct;
import e.e.b.b.h.a.hu;
import e.e.b.b.h.a.lq;
import e.e.b.b.h.a.pu;
import e.e.b.b.h.a.x40;
import e.e.b.b.h.a.zs;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.android.logger.AndroidLogger;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.time.MeasureKt;
import org.koin.dsl.ModuleKt;

public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // NoOpInitListener ignores the status it is given, so no branch below leads to the app
        // reacting to the result.
        NoOpInitListener initListener = NoOpInitListener.INSTANCE;
        ct adsManager = ct.a();
        // All three branches run under the lock on adsManager.c, so two callers cannot both find
        // e_4 unset and run the setup steps twice.
        synchronized (adsManager.c) {
            // If e_4 is already set, the listener is only queued in b. If f is set instead, c() is
            // called and the listener is not added. Only a call that finds neither set sets e_4
            // and runs the steps below.
            if (adsManager.e_4) {
                adsManager.b.add(initListener);
            } else if (adsManager.f) {
                adsManager.c();
            } else {
                adsManager.e_4 = true;
                adsManager.b.add(initListener);
                try {
                    // x40.a is created on first use and reused by later calls.
                    if (x40.a == null) {
                        x40.a = new x40();
                    }
                    x40.a.a(this, null);
                    adsManager.d(this);
                    adsManager.d.w0(new bt(adsManager));
                    adsManager.d.U0(new c50());
                    adsManager.d.b();
                    adsManager.d.Z1(null, new b<>(null));
                    adsManager.g.getClass();
                    adsManager.g.getClass();
                    pu.a(this);
                    hu<Boolean> initFlag = pu.i3;
                    // The block below needs both tests to pass: for example, a b() value ending in
                    // "0" skips it even when the flag reads false.
                    if (!lq.a.d.a(initFlag).booleanValue() && !adsManager.b().endsWith("0")) {
                        g1.f("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.h = new at(adsManager);
                        bf0.a.post(new zs(adsManager, initListener));
                    }
                } catch (RemoteException e) {
                    g1.j("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        DependencyModule koinModule = DependencyModule.INSTANCE;
        // Only the timed branch fills definitionCount; otherwise it stays 0.
        int definitionCount = 0;
        Module appModule = ModuleKt.module(false, false, koinModule);
        GlobalContext koinContext = GlobalContext.INSTANCE;
        synchronized (koinContext) {
            KoinApplication koinApp = KoinApplication.init();
            koinContext.register(koinApp);
            Level errorLevel = Level.ERROR;
            Koin koin = koinApp.getKoin();
            AndroidLogger androidLogger = new AndroidLogger(errorLevel);
            koin.setupLogger(androidLogger);
            Level infoLevel = Level.INFO;
            // Binds this Application as the Android context of koinApp so that definitions can
            // resolve it.
            KoinExtKt.androidContext(koinApp, this);
            List modules = CollectionsKt.listOf(appModule);
            // Koin's isAt is true only when the logger's level is at or below the given one, and
            // ERROR ranks above INFO, so with the ERROR logger built above this test is false and
            // the else branch loads the modules untimed.
            if (koinApp.getKoin().getLogger().isAt(infoLevel)) {
                double duration = MeasureKt.measureDuration(() -> { koinApp.getKoin().loadModules(modules, false); return Unit.INSTANCE; });
                Iterable scopeDefinitions = koinApp.getKoin().getScopeRegistry().getScopeDefinitions().values();
                // Holds one count per scope definition; for example, scopes holding 13 and 2
                // definitions give [13, 2], a total of 15 and "loaded 15 definitions - 3.5 ms".
                ArrayList definitionSizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scopeDefinitions, 10));
                for (ScopeDefinition scopeDefinition : (Iterable<ScopeDefinition>) scopeDefinitions) {
                    definitionSizes.add(Integer.valueOf(scopeDefinition.getDefinitions().size()));
                }
                for (Number size : (ArrayList<Number>) definitionSizes) {
                    definitionCount += size.intValue();
                }
                String message = "loaded " + definitionCount + " definitions - " + duration + " ms";
                koinApp.getKoin().getLogger().log(infoLevel, message);
            } else {
                koinApp.getKoin().loadModules(modules, false);
            }
            // Only definitions flagged to be created at start are built here; all others wait for
            // their first lookup.
            koinApp.createEagerInstances();
        }
    }
}
