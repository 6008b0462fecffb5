/*
 * Immutable value holding cached session settings, each field nullable so an unset value stays
 * distinct from a default. equals and hashCode cover all five fields with null-aware comparison,
 * so two instances built from the same values behave as the same map key.
 */
package sessions.config;

public final class SessionConfigs {
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;
    public final Boolean sessionEnabled;
    public final Double samplingRate;
    public final Integer restartTimeout;

    /**
     * Parameter order is enabled flag, sampling rate, restart timeout, cache duration and update
     * time. The two Integer parameters sit side by side, so swapping them still compiles.
     */
    public SessionConfigs(Boolean bool, Double d, Integer num, Integer num2, Long l) {
        this.sessionEnabled = bool;
        this.samplingRate = d;
        this.restartTimeout = num;
        this.cacheDuration = num2;
        this.cacheUpdatedTime = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        return lg.a_2.c(this.sessionEnabled, sessionConfigs.sessionEnabled) && lg.a_2.c(this.samplingRate, sessionConfigs.samplingRate) && lg.a_2.c(this.restartTimeout, sessionConfigs.restartTimeout) && lg.a_2.c(this.cacheDuration, sessionConfigs.cacheDuration) && lg.a_2.c(this.cacheUpdatedTime, sessionConfigs.cacheUpdatedTime);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.sessionEnabled;
        // Each step adds a field's hash, or 0 for null, and then multiplies by 31, while the last
        // field is added without the multiply. For example, an instance with every field null
        // hashes to 0.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Double d = this.samplingRate;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        Integer num = this.restartTimeout;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.cacheDuration;
        int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l = this.cacheUpdatedTime;
        return hashCode4 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels sessionSamplingRate and sessionRestartTimeout differ from the field names,
        // and log output shows those labels.
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.samplingRate + ", sessionRestartTimeout=" + this.restartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
