// Stand-in for Google Mobile Ads' AdSize: width and height in dp.
package e.e.b.b.a;

public final class f_2 {
    public static final f_2 a_4 = new f_2(320, 50);
    public static final f_2 i = new f_2(0, 0);
    public final int width;
    public final int height;
    public boolean n;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
