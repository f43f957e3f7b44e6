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

import k.a.b.h.c_2;
import k.a.b.i.a;

/**
 * Initializes the ads SDK, then starts the dependency container that activities read from in their
 * constructors.
 */
public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        NoOpInitListener initListener = NoOpInitListener.INSTANCE;
        ct adsManager = ct.a();
        // All state checks and changes happen under adsManager.c. Once e_4 is set, later calls
        // only queue their listener and do not repeat the setup.
        synchronized (adsManager.c) {
            if (adsManager.e_4) {
                adsManager.b.add(initListener);
            } else if (adsManager.f) {
                adsManager.c();
            } else {
                adsManager.e_4 = true;
                adsManager.b.add(initListener);
                try {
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
                    // The listener is posted directly only when the i3 flag is false and b() does
                    // not end in "0".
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
        int definitionCount = 0;
        a appModule = e.e.b.c.a.J(false, false, koinModule, 3);
        k.a.b.d.a koinContext = k.a.b.d.a.b;
        // The container is created, given its logger and loaded under one lock on koinContext.
        synchronized (koinContext) {
            k.a.b.b koinApp = k.a.b.b.b();
            koinContext.a(koinApp);
            k.a.b.h.b errorLevel = k.a.b.h.b.ERROR;
            k.a.b.a koin = koinApp.a_4;
            k.a.a.b.a androidLogger = new k.a.a.b.a(errorLevel);
            koin.b_3 = androidLogger;
            c_2 logger = koinApp.a_4.b_3;
            k.a.b.h.b infoLevel = k.a.b.h.b.INFO;
            if (logger.c(infoLevel)) {
                koinApp.a_4.b_3.b(infoLevel, "[init] declare Android Context");
            }
            // The Android context module is loaded before the app module.
            k.a.b.a.c(koinApp.a_4, e.e.b.c.a.E(e.e.b.c.a.J(false, false, new k.a.a.a.a.b(this), 3)), false, 2);
            List modules = e.e.b.c.a.E(appModule);
            // Both branches load the app module. With info logging on, loading is also timed and
            // definitions are counted. For example, scopes holding 5 and 8 definitions log "loaded
            // 13 definitions".
            if (koinApp.a_4.b_3.c(infoLevel)) {
                double duration = e.e.b.c.a.G(new k.a.b.c_2(koinApp, modules));
                Iterable scopeDefinitions = koinApp.a_4.a.a.values();
                ArrayList definitionSizes = new ArrayList<>(e.e.b.c.a.i(scopeDefinitions, 10));
                for (k.a.b.m.b scopeDefinition : (Iterable<k.a.b.m.b>) scopeDefinitions) {
                    definitionSizes.add(Integer.valueOf(scopeDefinition.c.size()));
                }
                for (Number size : (ArrayList<Number>) definitionSizes) {
                    definitionCount += size.intValue();
                }
                String message = "loaded " + definitionCount + " definitions - " + duration + " ms";
                koinApp.a_4.b_3.b(infoLevel, message);
            } else {
                k.a.b.a.c(koinApp.a_4, modules, false, 2);
            }
            // Runs only after every module is loaded.
            koinApp.a();
        }
    }
}
