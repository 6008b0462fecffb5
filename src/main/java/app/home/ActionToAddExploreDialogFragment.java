/*
 * Carries the eight arguments for navigating to the add-explore dialog and turns them into a
 * Bundle for the navigation library. The navigation controller reads getActionId to pick the
 * action and getArguments for the destination's input, so the Bundle keys written here must match
 * what the receiving dialog reads. equals, hashCode and toString cover all eight arguments, so two
 * directions built from the same values compare equal.
 */
package app.home;

import android.os.Bundle;

import com.elriro.stopwatch.R;

import util.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionToAddExploreDialogFragment implements NavDirections {
    /**
     * Set to the add-explore action id in the constructor and never varies between instances.
     */
    public final int actionId;
    public final String color;
    public final long duration;
    public final int id;
    public final String illustration;
    public final String illustrationName;
    public final boolean isEditMode;
    public final String quote;
    public final String title;

    /**
     * Each String argument is checked for null here, so a null title, illustration,
     * illustrationName, color or quote fails at once with an exception naming the parameter
     * instead of reaching the Bundle.
     */
    public ActionToAddExploreDialogFragment(int id, String title, long duration, String illustration, String illustrationName, String color, String quote, boolean isEditMode) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(illustration, "illustration");
        Intrinsics.checkNotNullParameter(illustrationName, "illustrationName");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(quote, "quote");
        this.id = id;
        this.title = title;
        this.duration = duration;
        this.illustration = illustration;
        this.illustrationName = illustrationName;
        this.color = color;
        this.quote = quote;
        this.isEditMode = isEditMode;
        this.actionId = R.id.action_to_add_explore_dialog_fragment;
    }

    @Override // navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // navigation.NavDirections
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("id", this.id);
        result.putString("title", this.title);
        result.putLong("duration", this.duration);
        result.putString("illustration", this.illustration);
        // The key is illustration_name, not the field name, so the receiving side must read this
        // spelling.
        result.putString("illustration_name", this.illustrationName);
        result.putString("color", this.color);
        result.putString("quote", this.quote);
        result.putBoolean("isEditMode", this.isEditMode);
        return result;
    }

    /**
     * Equal only to another instance of this class with matching id, title, duration,
     * illustration, illustrationName, color, quote and isEditMode; strings compare by value
     * through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToAddExploreDialogFragment)) {
            return false;
        }
        ActionToAddExploreDialogFragment actionToAddExploreDialogFragment = (ActionToAddExploreDialogFragment) obj;
        if (this.id != actionToAddExploreDialogFragment.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, actionToAddExploreDialogFragment.title)) {
            return false;
        }
        if (this.duration != actionToAddExploreDialogFragment.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.illustration, actionToAddExploreDialogFragment.illustration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.illustrationName, actionToAddExploreDialogFragment.illustrationName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, actionToAddExploreDialogFragment.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quote, actionToAddExploreDialogFragment.quote)) {
            return false;
        }
        if (this.isEditMode == actionToAddExploreDialogFragment.isEditMode) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id times 31 combined with title. The duration, folded to an int by
        // XOR of its high and low halves, is added and the sum is multiplied by 31. illustration,
        // illustrationName, color and quote are then chained through HashHelper.combine with 31
        // each time.
        int combine = HashHelper.combine(this.title, this.id * 31, 31);
        long durationValue = this.duration;
        int combine2 = HashHelper.combine(this.quote, HashHelper.combine(this.color, HashHelper.combine(this.illustrationName, HashHelper.combine(this.illustration, (combine + ((int) (durationValue ^ (durationValue >>> 32)))) * 31, 31), 31), 31), 31);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so isEditMode
        // adds what a boxed Boolean would.
        int editModeHash = 1231;
        if (!this.isEditMode) {
            editModeHash = 1237;
        }
        return combine2 + editModeHash;
    }

    @Override
    public final String toString() {
        return "ActionToAddExploreDialogFragment(id=" + this.id + ", title=" + this.title + ", duration=" + this.duration + ", illustration=" + this.illustration + ", illustrationName=" + this.illustrationName + ", color=" + this.color + ", quote=" + this.quote + ", isEditMode=" + this.isEditMode + ")";
    }
}
