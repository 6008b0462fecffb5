/*
 * Failure value of Resource, holding an optional message and a Throwable. Equals compares both
 * fields, and toString prints them under the label Error.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResource extends Resource {
    public final String message;
    public final Throwable exception;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResource)) {
            return false;
        }
        ErrorResource errorResource = (ErrorResource) obj;
        return Intrinsics.areEqual(this.message, errorResource.message) && Intrinsics.areEqual(this.exception, errorResource.exception);
    }

    @Override
    public int hashCode() {
        String str = this.message;
        // A null message counts as 0, but exception.hashCode() is called directly, so a null
        // exception throws here. With message null, the result is just the exception's hash.
        return ((str == null ? 0 : str.hashCode()) * 31) + this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Error(message=" + this.message + ", exception=" + this.exception + ")";
    }

    public ErrorResource(String message, Throwable exception) {
        this.message = message;
        this.exception = exception;
    }
}
