/*
 * Navigation directions that open the remove-history dialog with the history item's id and name.
 * getArguments builds a new Bundle under the keys itemId and name. Equality and hashing cover
 * those two fields but not the fixed action id.
 */
package history;

import android.os.Bundle;

import com.elriro.stopwatch.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToRemoveHistoryDialog implements NavDirections {
    public final int actionId;
    public final int itemId;
    public final String name;

    public ActionToRemoveHistoryDialog(String name, int itemId) {
        this.name = name;
        this.itemId = itemId;
        // Every instance uses the same action resource id.
        this.actionId = R.id.action_to_remove_history_dialog;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Both keys must match the argument names the dialog destination reads.
        bundle.putInt("itemId", this.itemId);
        bundle.putString("name", this.name);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToRemoveHistoryDialog)) {
            return false;
        }
        ActionToRemoveHistoryDialog actionToRemoveHistoryDialog = (ActionToRemoveHistoryDialog) obj;
        if (Intrinsics.areEqual(this.name, actionToRemoveHistoryDialog.name) && this.itemId == actionToRemoveHistoryDialog.itemId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a name hashing to 10 with itemId 4 gives 10*31+4 = 314.
        return (this.name.hashCode() * 31) + this.itemId;
    }

    @Override
    public final String toString() {
        return "ActionToRemoveHistoryDialog(name=" + this.name + ", itemId=" + this.itemId + ")";
    }
}
