/*
 * Stateless flag that always reads as enabled: any two instances are equal, and all share one hash
 * and one text form.
 */
package app.settings2;

public final class EnabledTrueParams {
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnabledTrueParams)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equals the hash of an EnabledParams holding true.
        return 1231;
    }

    @Override
    public String toString() {
        return "Params(enabled=true)";
    }
}
