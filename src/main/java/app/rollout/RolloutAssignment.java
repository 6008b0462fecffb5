/*
 * Value type for a rollout assignment that holds two ids, a parameter key and value, and a
 * template version, with equality, hashing and text output over all five fields.
 */
package app.rollout;

import text.StringHelper;

public final class RolloutAssignment extends RolloutBase {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    /**
     * Nothing is checked here, yet equals and hashCode call methods on the four strings, so
     * callers must pass non-null values.
     */
    public RolloutAssignment(final String rolloutId, final String variantId, final String parameterKey, final String parameterValue, final long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof RolloutBase) {
            final RolloutAssignment rolloutAssignment = (RolloutAssignment) ((RolloutBase) object);
            return this.rolloutId.equals(rolloutAssignment.rolloutId) && this.variantId.equals(rolloutAssignment.variantId) && this.parameterKey.equals(rolloutAssignment.parameterKey) && this.parameterValue.equals(rolloutAssignment.parameterValue) && this.templateVersion == rolloutAssignment.templateVersion;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int rolloutIdHash = this.rolloutId.hashCode();
        final int variantIdHash = this.variantId.hashCode();
        final int parameterKeyHash = this.parameterKey.hashCode();
        // Each field's hash is folded in with XOR and a multiply by 1000003. The long version is
        // reduced to an int by XORing its high 32 bits into its low bits; for example, version 1
        // contributes 1.
        return (int) ((((int) (((int) (((rolloutIdHash ^ 1000003) * 1000003 ^ variantIdHash) * 1000003 ^ parameterKeyHash) * 1000003 ^ this.parameterValue.hashCode()) * 1000003) ^ this.templateVersion) ^ (this.templateVersion >>> '\u0020')));
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutId=").append(this.rolloutId).append(", variantId=").append(this.variantId).append(", parameterKey=").append(this.parameterKey).append(", parameterValue=").append(this.parameterValue).append(", templateVersion=");
        // The prefix is built here, and the helper appends the version and the closing brace.
        return StringHelper.appendAndToString(builder, this.templateVersion, "}");
    }
}
