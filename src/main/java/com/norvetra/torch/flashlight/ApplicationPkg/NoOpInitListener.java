package com.norvetra.torch.flashlight.ApplicationPkg;

import e.e.b.b.a.v.b;
import e.e.b.b.a.v.c_2;

/**
 * This one shared instance is the listener App hands to the ads initializer.
 */
public final class NoOpInitListener implements c_2 {
    public static final NoOpInitListener INSTANCE = new NoOpInitListener();

    // The ads SDK initialization result is ignored
    @Override
    public final void a(b status) {
    }
}
