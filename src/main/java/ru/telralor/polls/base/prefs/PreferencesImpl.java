/*
 * Wraps the preferences file and keeps an in-memory copy of its entries, which is filled only when
 * load runs.
 */
package ru.telralor.polls.base.prefs;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class PreferencesImpl extends Preferences {

    private final SharedPreferences prefs;
    private final Map<String, Object> values = new HashMap<>();

    PreferencesImpl(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Reads the stored values into memory.
     */
    public void load() {
        // Clearing first drops any keys removed from the file since the previous load.
        values.clear();
        values.putAll(prefs.getAll());
    }
}
