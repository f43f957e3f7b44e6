/*
 * Wraps the default SharedPreferences of the given Context in a public field, looking them up
 * again on each construction.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPrefsHolder {
    public SharedPreferences prefs;
    public static SharedPrefsHolder instance;

    public SharedPrefsHolder(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
