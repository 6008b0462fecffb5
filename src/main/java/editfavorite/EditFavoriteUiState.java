/*
 * Immutable state of the edit-favorite screen: the name being edited, the save outcome flags, the
 * loaded favorite, the color list, a name-conflict flag and the timer type. copy$default builds a
 * changed copy from a bitmask of the fields to keep. The getters expose these fields under the
 * names EditFavoriteState declares. equals, hashCode and toString cover all seven fields.
 */
package editfavorite;

import kotlin.jvm.internal.Intrinsics;
import com.elriro.stopwatch.core.model.FavoriteItem;
import com.elriro.stopwatch.core.model.timer.TimerType;

import java.util.ArrayList;
import java.util.List;

public final class EditFavoriteUiState extends EditFavoriteState {
    public final String favoriteName;
    public final boolean saveError;
    public final boolean saveSuccess;
    public final FavoriteItem favoriteItem;
    public final List colorItem;
    public final boolean nameExistsError;
    public final TimerType timerType;

    /**
     * favoriteName and timerType must not be null. favoriteItem and colorItem may be null, as they
     * are in the view model's starting state before anything is loaded.
     */
    public EditFavoriteUiState(String favoriteName, boolean saveError, boolean saveSuccess, FavoriteItem favoriteItem, List colorItem, boolean nameExistsError, TimerType timerType) {
        Intrinsics.checkNotNullParameter(favoriteName, "favoriteName");
        Intrinsics.checkNotNullParameter(timerType, "timerType");
        this.favoriteName = favoriteName;
        this.saveError = saveError;
        this.saveSuccess = saveSuccess;
        this.favoriteItem = favoriteItem;
        this.colorItem = colorItem;
        this.nameExistsError = nameExistsError;
        this.timerType = timerType;
    }

    /**
     * Each set bit in mask keeps the source's value for that field in place of the argument: 1
     * name, 2 saveError, 4 saveSuccess, 8 favoriteItem, 16 colorItem, 32 nameExistsError, 64
     * timerType. Example: mask 126 (2+4+8+16+32+64) keeps every field except the name, so only
     * favoriteName is replaced.
     */
    public static EditFavoriteUiState copy$default(EditFavoriteUiState editFavoriteUiState, String favoriteName, boolean saveError, boolean saveSuccess, FavoriteItem favoriteItem, ArrayList colorItem, boolean nameExistsError, TimerType timerType, int mask) {
        EditFavoriteUiState source = editFavoriteUiState;
        String newName = (mask & 1) != 0 ? source.favoriteName : favoriteName;
        boolean newSaveError = (mask & 2) != 0 ? source.saveError : saveError;
        boolean newSaveSuccess = (mask & 4) != 0 ? source.saveSuccess : saveSuccess;
        FavoriteItem newFavoriteItem = (mask & 8) != 0 ? source.favoriteItem : favoriteItem;
        List list = (mask & 16) != 0 ? source.colorItem : colorItem;
        boolean newNameExistsError = (mask & 32) != 0 ? source.nameExistsError : nameExistsError;
        TimerType newTimerType = (mask & 64) != 0 ? source.timerType : timerType;
        // getClass() throws NullPointerException on a null source. This matters when mask is 0,
        // because then no field of the source was read above.
        editFavoriteUiState.getClass();
        // With its bit clear, a null name or timer type passed in fails here, before the
        // constructor is reached.
        Intrinsics.checkNotNullParameter(newName, "favoriteName");
        Intrinsics.checkNotNullParameter(newTimerType, "timerType");
        return new EditFavoriteUiState(newName, newSaveError, newSaveSuccess, newFavoriteItem, list, newNameExistsError, newTimerType);
    }

    // The values under the names that EditFavoriteState gives them.
    @Override
    public final String getName() {
        return this.favoriteName;
    }

    @Override
    public final FavoriteItem getFavorite() {
        return this.favoriteItem;
    }

    @Override
    public final List getColors() {
        return this.colorItem;
    }

    @Override
    public final boolean getSaved() {
        return this.saveSuccess;
    }

    @Override
    public final boolean getTimeError() {
        return this.nameExistsError;
    }

    @Override
    public final boolean getSaveFailed() {
        return this.saveError;
    }

    @Override
    public final TimerType getTimerType() {
        return this.timerType;
    }

    /**
     * Compares fields one by one. areEqual treats two nulls as equal, while timerType is compared
     * by reference with !=.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditFavoriteUiState)) {
            return false;
        }

        EditFavoriteUiState editFavoriteUiState = (EditFavoriteUiState) obj;
        if (!Intrinsics.areEqual(this.favoriteName, editFavoriteUiState.favoriteName)) {
            return false;
        }
        if (this.saveError != editFavoriteUiState.saveError) {
            return false;
        }
        if (this.saveSuccess != editFavoriteUiState.saveSuccess) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favoriteItem, editFavoriteUiState.favoriteItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorItem, editFavoriteUiState.colorItem)) {
            return false;
        }
        if (this.nameExistsError != editFavoriteUiState.nameExistsError) {
            return false;
        }
        if (this.timerType != editFavoriteUiState.timerType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31. Booleans hash as 1231 for
        // true and 1237 for false, and a null favoriteItem or colorItem contributes 0, so states
        // that are equal always get equal hashes.
        int hashCode = this.favoriteName.hashCode();
        int i = this.saveError ? 1231 : 1237;
        int i2 = this.saveSuccess ? 1231 : 1237;
        FavoriteItem favoriteItem2 = this.favoriteItem;
        int result = ((((((hashCode * 31) + i) * 31) + i2) * 31) + (favoriteItem2 == null ? 0 : favoriteItem2.hashCode())) * 31;
        List list = this.colorItem;
        return this.timerType.hashCode() + ((((result + (list != null ? list.hashCode() : 0)) * 31) + (this.nameExistsError ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        // The text is labelled EditFavoriteState, the parent's name, rather than this class's
        // name.
        return "EditFavoriteState(favoriteName=" + this.favoriteName + ", saveError=" + this.saveError + ", saveSuccess=" + this.saveSuccess + ", favoriteItem=" + this.favoriteItem + ", colorItem=" + this.colorItem + ", nameExistsError=" + this.nameExistsError + ", timerType=" + this.timerType + ")";
    }
}
