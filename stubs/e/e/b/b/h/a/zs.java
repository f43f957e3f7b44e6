// Stand-in for Google Mobile Ads' task that hands a listener the initialization status.
package e.e.b.b.h.a;

import e.e.b.b.a.v.c_2;

public final class zs implements Runnable {
    private final ct manager;
    private final c_2 listener;

    public zs(ct manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.h);
    }
}
