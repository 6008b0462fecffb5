/*
 * Success event whose Event content is a new SuccessResource wrapping the data. The same data is
 * kept as its own field for equals, hashCode and toString.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessState extends EventWrapper {
    public final Object data;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SuccessState) && Intrinsics.areEqual(this.data, ((SuccessState) obj).data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "Success(data=" + this.data + ")";
    }

    public SuccessState(Object data) {
        // SuccessResource runs its own null check first, so null data fails here, before the check
        // below.
        super(new SuccessResource(data));
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }
}
