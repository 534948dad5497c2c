/*
 * Stand-in for Firebase Crashlytics: the crash report service is a Google cloud service, absent
 * here. Keeps the custom keys in memory.
 */
package com.google.firebase.crashlytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = Collections.synchronizedMap(new HashMap<String, String>());

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    /** The keys set so far, as a crash report would carry them. */
    public Map<String, String> getCustomKeys() {
        return new HashMap<>(customKeys);
    }
}
