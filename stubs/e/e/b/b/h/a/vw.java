// Stand-in for Google Mobile Ads' native ad options parcel.
package e.e.b.b.h.a;

public final class vw {
    public vw(int version, boolean returnUrlsForImages, int imageOrientation, boolean multipleImages,
              int adChoicesPlacement, wt videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
