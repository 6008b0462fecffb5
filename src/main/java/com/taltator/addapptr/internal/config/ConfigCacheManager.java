package com.taltator.addapptr.internal.config;

import android.util.Log;

import com.taltator.addapptr.internal.module.Logger;
import com.taltator.addapptr.internal.module.SharedPreferencesHelper;

/**
 * Manager of old configuration used in fail safe situations.
 */
public final class ConfigCacheManager {

    /**
     * Each of these constants is used as the whole preference key, and all three are removed
     * together in clearCacheRules.
     */
    private static final String SHARED_PREFERENCES_RULES_PREFIX = "aatkit_cached_rules_";
    private static final String SHARED_PREFERENCES_RULES_TIMESTAMP_PREFIX = "aatkit_cached_rules_timestamp_";
    private static final String SHARED_PREFERENCES_RULES_PROTOCOLVERSION_PREFIX = "aatkit_cached_rules_protocol_";

    /**
     * Time to try to download new config from API.
     */
    private static final long TIME_TO_TRY_DOWNLOAD_NEW_CONFIG = /* 24h */86400000L + /* 12h */43200000L;

    /**
     * Time to switching to downloading config always from API.
     */
    private static final long TIME_TO_STOP_USING_CACHED_RULES = /* 7d */604800000L + /* 7 days */604800000L;

    /**
     * Ordered from the freshest cache to no cache at all, as chosen by the age thresholds in
     * getTimeStampRules.
     */
    public enum ConfigCacheState {
        USE_CACHE_FIRST, USE_API_FIRST, USE_API_ONLY
    }

    public static final ConfigCacheManager INSTANCE = new ConfigCacheManager();

    private ConfigCacheManager() {
    }

    /**
     * Clear old config
     */
    public void clearCacheRules() {
        SharedPreferencesHelper.INSTANCE.remove(SHARED_PREFERENCES_RULES_TIMESTAMP_PREFIX);
        SharedPreferencesHelper.INSTANCE.remove(SHARED_PREFERENCES_RULES_PREFIX);
        SharedPreferencesHelper.INSTANCE.remove(SHARED_PREFERENCES_RULES_PROTOCOLVERSION_PREFIX);
    }

    /**
     * Checks time stamp of cached rules and return corresponding state (api|cache).
     *
     * @return state telling whether the cached rules or the API should be used.
     */
    public ConfigCacheState getTimeStampRules() {
        // Stays USE_API_ONLY when no timestamp is stored or it cannot be parsed.
        ConfigCacheState state = ConfigCacheState.USE_API_ONLY;
        String savedDateString = SharedPreferencesHelper.INSTANCE.read(SHARED_PREFERENCES_RULES_TIMESTAMP_PREFIX, null);
        if (savedDateString != null) {
            try {
                long savedTime = Long.parseLong(savedDateString);
                // Age under 36h (129600000 ms) prefers the cache, age under 14 days (1209600000
                // ms) prefers the API, and anything older uses the API only. A timestamp in the
                // future gives a negative age, so it counts as fresh.
                if (System.currentTimeMillis() - savedTime < TIME_TO_TRY_DOWNLOAD_NEW_CONFIG) {
                    state = ConfigCacheState.USE_CACHE_FIRST;
                } else if (System.currentTimeMillis() - savedTime < TIME_TO_STOP_USING_CACHED_RULES) {
                    state = ConfigCacheState.USE_API_FIRST;
                }
            } catch (NumberFormatException e) {
                // A corrupt timestamp is logged and otherwise treated like a missing one.
                if (Logger.isLoggable(Log.ERROR)) {
                    Logger.e(this, "Error parsing cached config timestamp: " + e.getMessage());
                }
            }
        }
        return state;
    }

    /**
     * Read cached protocol version of config.
     *
     * @return cached protocol version of config.
     */
    public String readCacheProtocolVersion() {
        return SharedPreferencesHelper.INSTANCE.read(SHARED_PREFERENCES_RULES_PROTOCOLVERSION_PREFIX, null);
    }

    /**
     * Read cached version of config.
     *
     * @return cached version of config.
     */
    public String readCacheRules() {
        return SharedPreferencesHelper.INSTANCE.read(SHARED_PREFERENCES_RULES_PREFIX, null);
    }

    /**
     * Write new config do cache.
     *
     * @param response config json.
     */
    public void writeRules(final String response) {
        SharedPreferencesHelper.INSTANCE.write(SHARED_PREFERENCES_RULES_PREFIX, response);
        // The protocol version is stored with the rules on every write. The timestamp is written
        // separately through writeTimeStamp.
        SharedPreferencesHelper.INSTANCE.write(SHARED_PREFERENCES_RULES_PROTOCOLVERSION_PREFIX, "23");
    }

    /**
     * Writes current time stamp into cache.
     */
    public void writeTimeStamp() {
        Long downloadTime = System.currentTimeMillis();
        SharedPreferencesHelper.INSTANCE.write(SHARED_PREFERENCES_RULES_TIMESTAMP_PREFIX, String.valueOf(downloadTime));
    }
}
