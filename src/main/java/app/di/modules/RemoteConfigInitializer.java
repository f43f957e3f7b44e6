/*
 * Resolves Context from the Scope, gets the e.e.d.v.k_2 object through e.e.d.g_2.b() and its g
 * component lookup, and applies a settings object. It then builds in-memory defaults: Gson
 * serializes a fresh RemoteAdSettings to JSON and stores it under a key read from a string
 * resource, and that map becomes a JSONObject wrapped in an e.e.d.v.r.k_2 holder for
 * remoteConfig.e_4.c. The same object is returned whether or not that holder could be built.
 */
package app.di.modules;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.drasavik.downloadvideo.hdvideos.remoteConfigs.RemoteAdSettings;

import e.e.d.v.q;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Provides the remote config instance with its fetch settings and defaults built from an empty RemoteAdSettings.
public final class RemoteConfigInitializer extends Lambda implements Function2 {
    public static final RemoteConfigInitializer INSTANCE = new RemoteConfigInitializer();

    @Override
    public Object invoke(Object arg1,   Object arg2) {
         Scope $receiver = (Scope)arg1;
        // Needed only to read the string resource used as the defaults key.
        Context context = (Context)$receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        e.e.d.g_2 firebaseApp = e.e.d.g_2.b();
        firebaseApp.a();
        e.e.d.v.k_2 remoteConfig = firebaseApp.g.a(q.class).c();
        e.e.d.v.p.b settingsBuilder = new e.e.d.v.p.b();
        // Only field a is set on the builder; every other setting keeps the value the builder
        // starts with.
        settingsBuilder.a = 5400L;
        e.e.d.v.p settings = new e.e.d.v.p(settingsBuilder, null);
        // The return value of e.e.b.b.d.a.b is discarded, and invoke carries on without checking
        // it.
        e.e.b.b.d.a.b(remoteConfig.b, new e.e.d.v.a(remoteConfig, settings));
        String topic = context.getString(com.norvetra.torch.flashlight.R.string.remoteconfig_topic);
        Gson gson = new Gson();
        RemoteAdSettings defaultSettings = new RemoteAdSettings();
        StringWriter writer = new StringWriter();
        try {
            gson.toJson(defaultSettings, RemoteAdSettings.class, gson.newJsonWriter(writer));
        } catch (IOException ex) {
            // Wraps the writer's checked IOException in Gson's unchecked JsonIOException.
            throw new JsonIOException(ex);
        }

        Map defaults = Collections.singletonMap(topic, writer.toString());
        Map defaultsMap = new HashMap();

        // The single value is a String, so the else branch runs and stores it unchanged; the
        // byte[] branch would decode with the platform charset.
        for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet()) {
            Object value = entry.getValue();
            String key;
            if (value instanceof byte[]) {
                key = (String) entry.getKey();
                defaultsMap.put(key, new String((byte[]) value));
            } else {
                key = (String) entry.getKey();
                defaultsMap.put(key, value.toString());
            }
        }

        JSONObject defaultsJson = new JSONObject(defaultsMap);

        e.e.d.v.r.k_2 configValues;
        try {
            Date defaultFetchTime = e.e.d.v.r.k_2.a;
            new JSONObject();
            Date fetchTime = e.e.d.v.r.k_2.a;
            JSONArray abtExperiments = new JSONArray();
            JSONObject personalizationMetadata = new JSONObject();
            configValues = new e.e.d.v.r.k_2(defaultsJson, fetchTime, abtExperiments, personalizationMetadata);
        } catch (JSONException ex) {
            // On JSONException the error is logged, e.e.b.b.d.a.C(null) runs, and the object is
            // returned with no defaults handed to e_4.
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", ex);
            e.e.b.b.d.a.C(null);
            return remoteConfig;
        }

        // The result of o is discarded; invoke returns without waiting on it.
        remoteConfig.e_4.c(configValues).o(e.e.d.v.c_2.a_4);
        return remoteConfig;
    }

    public RemoteConfigInitializer() {
        super(2);
    }
}
