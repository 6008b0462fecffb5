/*
 * Success value of Resource around non-null data; equals, hashCode and toString all depend on that
 * data alone.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResource extends Resource {
    public final Object data;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SuccessResource) && Intrinsics.areEqual(this.data, ((SuccessResource) obj).data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "Success(data=" + this.data + ")";
    }

    public SuccessResource(Object data) {
        // Rejecting null here lets hashCode call data.hashCode() with no check.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }
}
