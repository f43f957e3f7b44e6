/*
 * Static slot sharing one PowerManager.WakeLock; it is null until some caller assigns it.
 */
package app.util.gestures;

import android.os.PowerManager;

public class WakeLockHolder {
    public static PowerManager.WakeLock wakeLock;
}
