/*
 * Value holder wrapping one list of answers. Its equality, hash and text form are all based on
 * that list alone.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class AnswersParams {
    /**
     * Keeps the caller's list itself, so later changes to that list also change this object's
     * equality and hash.
     */
    public final List answers;

    public AnswersParams(ArrayList aAnswers) {
        this.answers = aAnswers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnswersParams)) {
            return false;
        }
        AnswersParams params = (AnswersParams) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses List.equals, so two
        // params with element-wise equal lists compare equal.
        if (!Intrinsics.areEqual(this.answers, params.answers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this needs a non-null list: a null answers throws NullPointerException
        // here.
        return this.answers.hashCode();
    }

    @Override
    public final String toString() {
        return "Params(answers=" + this.answers + ")";
    }
}
