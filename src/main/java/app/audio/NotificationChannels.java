/*
 * Holds the string resource ids that name the notification channels: a sequence of ids for the
 * channel used when a timer completes, and one id for the channel used while timers are running.
 * getCompleteChannelId resolves the last id in that sequence to its string.
 */
package app.audio;

import android.content.Context;

import com.elriro.stopwatch.R;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class NotificationChannels {

    public static final Sequence<Integer> completeChannelIds;

    static {
        Integer[] elements = {R.string.complete_notification_channel_id};
        completeChannelIds = ArraysKt.asSequence(elements);
    }

    public static final int incompleteChannelId = R.string.incomplete_notification_channel_id;

    public static String getCompleteChannelId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // SequencesKt.last throws on an empty sequence. The static block fills this one with a
        // single id, so that id is the one resolved.
        String string = context.getString(((Number) SequencesKt.last(completeChannelIds)).intValue());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
