/*
 * Holds the four navigation arguments of the add-favorite dialog and rebuilds them from a Bundle,
 * filling a default for each absent key. equals, hashCode and toString cover all four fields, so
 * two argument sets with the same values compare equal and hash alike.
 */
package app.favorite.add;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class AddFavoriteDialogFragmentArgs implements NavArgs {
    public final long duration;
    public final String timerTitle;
    public final int timerId;
    public final boolean timeEnabled;

    public AddFavoriteDialogFragmentArgs(long j, String str, int i, boolean z) {
        this.duration = j;
        this.timerTitle = str;
        this.timerId = i;
        this.timeEnabled = z;
    }

    /**
     * Each key is checked with containsKey before it is read, so a missing key yields its default:
     * duration -1, timerTitle null, timerId -1 and timeEnabled true. The class loader is set first
     * so the bundle can unpack its contents with this class's loader.
     */
    public static final AddFavoriteDialogFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(AddFavoriteDialogFragmentArgs.class.getClassLoader());
        return new AddFavoriteDialogFragmentArgs(bundle.containsKey("duration") ? bundle.getLong("duration") : -1L, bundle.containsKey("timerTitle") ? bundle.getString("timerTitle") : null, bundle.containsKey("timerId") ? bundle.getInt("timerId") : -1, bundle.containsKey("timeEnabled") ? bundle.getBoolean("timeEnabled") : true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddFavoriteDialogFragmentArgs)) {
            return false;
        }
        AddFavoriteDialogFragmentArgs args = (AddFavoriteDialogFragmentArgs) obj;
        if (this.duration != args.duration) {
            return false;
        }
        // Intrinsics.areEqual treats two null titles as equal.
        if (!Intrinsics.areEqual(this.timerTitle, args.timerTitle)) {
            return false;
        }
        if (this.timerId != args.timerId) {
            return false;
        }
        return this.timeEnabled == args.timeEnabled;
    }

    @Override
    public final int hashCode() {
        long j = this.duration;
        String str = this.timerTitle;
        // Combines the fields in order with multiplier 31. The long folds its high 32 bits into
        // its low bits, a null title adds 0, and the boolean adds 1231 for true or 1237 for false,
        // the same values Boolean.hashCode uses.
        return (((int) (j ^ j >>> 32) * 31 + (str == null ? 0 : str.hashCode())) * 31 + this.timerId) * 31 + (this.timeEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "AddFavoriteDialogFragmentArgs(duration=" + this.duration + ", timerTitle=" + this.timerTitle + ", timerId=" + this.timerId + ", timeEnabled=" + this.timeEnabled + ")";
    }
}
