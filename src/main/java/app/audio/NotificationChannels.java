package app.audio;

import android.content.Context;

import com.elriro.stopwatch.R;

import app.ui.z0_2;

import ug.f_2;
import ug.g_2;

public abstract class NotificationChannels {

    /**
     * Built from a single string resource id, so the lookup below always resolves that
     * complete-channel id.
     */
    public static final f_2 completeChannelIds;

    static {
        Integer[] elements = {R.string.complete_notification_channel_id};
        completeChannelIds = new z0_2(elements, 1);
    }

    public static final int incompleteChannelId = R.string.incomplete_notification_channel_id;

    public static String getCompleteChannelId(Context context) {
        lg.a_2.n(context, "context");
        // Resolved through the given context, so the result follows that context's locale and
        // configuration.
        String string = context.getString(((Number) g_2.P(completeChannelIds)).intValue());
        lg.a_2.m(string, "getString(...)");
        return string;
    }
}
