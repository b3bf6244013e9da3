/*
 * Caches one string preference in memory. The first read loads it from the store's
 * SharedPreferences, and each write updates both the stored value and the cache.
 */
package app.measurement.service;

import android.content.SharedPreferences;

import validation.StringChecks;

public final class CachedPreference {
    public String cachedValue;
    public boolean loaded;
    public final String key;
    public final PreferenceStore preferences;

    /**
     * The loaded flag, not a null check, marks the cache as filled, so a missing key (null) is
     * read from storage only once.
     */
    public final String getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.preferences.getPreferences().getString(this.key, null);
        }
        return this.cachedValue;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor edit = this.preferences.getPreferences().edit();
        edit.putString(this.key, value);
        edit.apply();
        this.cachedValue = value;
    }

    public CachedPreference(PreferenceStore store, String key) {
        this.preferences = store;
        StringChecks.checkNotEmpty(key);
        this.key = key;
    }
}
