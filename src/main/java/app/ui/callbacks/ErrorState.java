/*
 * Error event whose Event content is a new ErrorResource built from the same message and
 * exception. It also keeps both values as its own fields for equals, hashCode and toString.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends EventWrapper {
    public final String message;
    public final Throwable exception;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        // The inherited handled flag is not compared, so a consumed error and a fresh one with
        // equal fields are equal.
        return Intrinsics.areEqual(this.message, errorState.message) && Intrinsics.areEqual(this.exception, errorState.exception);
    }

    @Override
    public int hashCode() {
        String str = this.message;
        return ((str == null ? 0 : str.hashCode()) * 31) + this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Error(message=" + this.message + ", exception=" + this.exception + ")";
    }

    public ErrorState(String message, Throwable exception) {
        super(new ErrorResource(message, exception));
        this.message = message;
        this.exception = exception;
    }
}
