// Stand-in for Google Mobile Ads' background task.
package e.e.b.b.h.a;

public final class it2 implements Runnable {
    private final Runnable work;

    public it2(Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
