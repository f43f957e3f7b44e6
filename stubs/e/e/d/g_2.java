// Stand-in for FirebaseApp (Firebase, not served here).
package e.e.d;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for FirebaseApp: the one default app, whose components g hand out the remote config
 * component (e.e.d.v.q) and Crashlytics (e.e.d.m.i_2).
 */
public final class g_2 {
    private static g_2 instance;

    public final Components g = new Components();

    /** getInstance. */
    public static synchronized g_2 b() {
        if (instance == null) {
            // Made on demand here; FirebaseApp.getInstance throws when the default app was never
            // initialized.
            instance = new g_2();
        }
        return instance;
    }

    /** checkNotDeleted: the stand-in app is never deleted. */
    public void a() {
    }

    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        Components() {
            components.put(e.e.d.v.q.class, new e.e.d.v.q());
            components.put(e.e.d.m.i_2.class, new e.e.d.m.i_2());
        }

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
