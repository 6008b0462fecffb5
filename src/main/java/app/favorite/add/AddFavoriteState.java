/*
 * Holds the add-favourite dialog's UI flags and chosen colour in final fields, so each change
 * builds a new instance. copy makes that instance by taking each field either from an argument or
 * from an existing state, chosen by a bit mask. equals, hashCode and toString all cover the same
 * six fields.
 */
package app.favorite.add;

import com.elriro.stopwatch.core.model.ColorItem;

import kotlin.jvm.internal.Intrinsics;

public final class AddFavoriteState {
    /**
     * May be null: the view model's first state has no colour until one is selected.
     */
    public final ColorItem selectedColorItem;
    public final boolean favoriteAdded;
    public final boolean isNameError;
    public final boolean isTimeError;
    public final boolean shouldHideColorPicker;
    public final boolean isNameBlankError;

    public AddFavoriteState(ColorItem selectedColorItem, boolean favoriteAdded, boolean isNameError, boolean isTimeError, boolean shouldHideColorPicker, boolean isNameBlankError) {
        this.selectedColorItem = selectedColorItem;
        this.favoriteAdded = favoriteAdded;
        this.isNameError = isNameError;
        this.isTimeError = isTimeError;
        this.shouldHideColorPicker = shouldHideColorPicker;
        this.isNameBlankError = isNameBlankError;
    }

    // each set bit of mask takes that field from state instead of the argument
    public static AddFavoriteState copy(AddFavoriteState state, ColorItem selectedColorItem, boolean favoriteAdded, boolean isNameError, boolean isTimeError, boolean shouldHideColorPicker, boolean isNameBlankError, int mask) {
        // Bits follow constructor order: 1 colour, 2 favoriteAdded, 4 isNameError, 8 isTimeError,
        // 16 shouldHideColorPicker, 32 isNameBlankError. For example, mask 46 (32+8+4+2) keeps
        // those four flags from state and takes only the colour and shouldHideColorPicker from the
        // arguments.
        if ((mask & 1) != 0) selectedColorItem = state.selectedColorItem;
        if ((mask & 2) != 0) favoriteAdded = state.favoriteAdded;
        if ((mask & 4) != 0) isNameError = state.isNameError;
        if ((mask & 8) != 0) isTimeError = state.isTimeError;
        if ((mask & 16) != 0) shouldHideColorPicker = state.shouldHideColorPicker;
        if ((mask & 32) != 0) isNameBlankError = state.isNameBlankError;
        // state itself is never changed; a new object comes back even when every bit is set.
        return new AddFavoriteState(selectedColorItem, favoriteAdded, isNameError, isTimeError, shouldHideColorPicker, isNameBlankError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AddFavoriteState)) return false;
        AddFavoriteState other = (AddFavoriteState) obj;
        // The comparison accepts null, so two states with no colour selected are equal.
        if (!Intrinsics.areEqual(this.selectedColorItem, other.selectedColorItem)) return false;
        if (this.favoriteAdded != other.favoriteAdded) return false;
        if (this.isNameError != other.isNameError) return false;
        if (this.isTimeError != other.isTimeError) return false;
        if (this.shouldHideColorPicker != other.shouldHideColorPicker) return false;
        return this.isNameBlankError == other.isNameBlankError;
    }

    @Override
    public final int hashCode() {
        // Each boolean hashes as 1231 or 1237, the values Boolean.hashCode uses, and a null colour
        // adds 0. The fields fold in with multiplier 31, so equal states under equals always get
        // equal hashes.
        return (((((this.selectedColorItem == null ? 0 : this.selectedColorItem.hashCode()) * 31 + (this.favoriteAdded ? 1231 : 1237)) * 31 + (this.isNameError ? 1231 : 1237)) * 31 + (this.isTimeError ? 1231 : 1237)) * 31 + (this.shouldHideColorPicker ? 1231 : 1237)) * 31 + (this.isNameBlankError ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Prints AddFavoriteState(selectedColorItem=..., favoriteAdded=..., ...), with a missing
        // colour shown as null.
        StringBuilder sb = new StringBuilder("AddFavoriteState(selectedColorItem=");
        sb.append(this.selectedColorItem);
        sb.append(", favoriteAdded=");
        sb.append(this.favoriteAdded);
        sb.append(", isNameError=");
        sb.append(this.isNameError);
        sb.append(", isTimeError=");
        sb.append(this.isTimeError);
        sb.append(", shouldHideColorPicker=");
        sb.append(this.shouldHideColorPicker);
        sb.append(", isNameBlankError=");
        sb.append(this.isNameBlankError);
        sb.append(")");
        return sb.toString();
    }
}
