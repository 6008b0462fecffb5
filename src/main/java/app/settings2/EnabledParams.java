/*
 * Immutable holder of one boolean flag; equality, hash and text all come from that flag alone, so
 * any two instances holding the same value are equal.
 */
package app.settings2;

public final class EnabledParams {
    public final boolean enabled;

    public EnabledParams(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnabledParams)) {
            return false;
        }
        return this.enabled == ((EnabledParams) other).enabled;
    }

    @Override
    public int hashCode() {
        boolean value = this.enabled;
        // Same constants Boolean.hashCode uses: true gives 1231, false gives 1237.
        return value ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "Params(enabled=" + this.enabled + ")";
    }
}
