/*
 * Holds the home fragment's navigation arguments, a timer id and a fromNotif flag, and compares
 * them by value. fromBundle hands the parsing to HomeFragmentArgsParser, which the fragment's
 * result handler also calls directly.
 */
package app.home;

import android.os.Bundle;

import adapters.HomeFragmentArgsParser;
import androidx.navigation.NavArgs;

public final class HomeFragmentArgs implements NavArgs {
    public final boolean fromNotif;
    public final int timerId;

    public HomeFragmentArgs(int timerId, boolean fromNotif) {
        this.timerId = timerId;
        this.fromNotif = fromNotif;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFragmentArgs)) {
            return false;
        }
        HomeFragmentArgs homeFragmentArgs = (HomeFragmentArgs) obj;
        if (this.timerId == homeFragmentArgs.timerId && this.fromNotif == homeFragmentArgs.fromNotif) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: timerId 5 with fromNotif false hashes to 5*31+1237 = 1392.
        int m = this.timerId * 31;
        int fromNotifHash = 1231;
        if (!this.fromNotif) {
            fromNotifHash = 1237;
        }
        return m + fromNotifHash;
    }

    @Override
    public final String toString() {
        return "HomeFragmentArgs(timerId=" + this.timerId + ", fromNotif=" + this.fromNotif + ")";
    }

    public static final HomeFragmentArgs fromBundle(Bundle bundle) {
        return HomeFragmentArgsParser.parse(bundle);
    }
}
