package app.ui.callbacks;

import checks.NullChecks;

public final class SuccessResource extends Resource {
    public final Object data;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal when data matches, so two results carrying equal data compare equal.
        return (obj instanceof SuccessResource) && NullChecks.areEqual(this.data, ((SuccessResource) obj).data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "Success(data=" + this.data + ")";
    }

    /**
     * data is rejected when null here, which lets hashCode call data.hashCode directly.
     */
    public SuccessResource(Object data) {
        NullChecks.checkParameter(data, "data");
        this.data = data;
    }
}
