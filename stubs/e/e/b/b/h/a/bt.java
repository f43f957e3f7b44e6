// Stand-in for Google Mobile Ads' initialization-complete callback: hands every waiting listener the status.
package e.e.b.b.h.a;

import e.e.b.b.a.v.c_2;

public final class bt {
    private final ct manager;

    public bt(ct manager) {
        this.manager = manager;
    }

    public void a() {
        synchronized (manager.c) {
            manager.e_4 = false;
            manager.f = true;
            manager.h = new at(manager);
            for (c_2 listener : manager.b) listener.a(manager.h);
            manager.b.clear();
        }
    }
}
