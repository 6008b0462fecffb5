/*
 * Fills a history card from one history entry and wires its clicks to three callbacks given at
 * construction. bind casts the list item, and bindHistory writes title, optional category, time,
 * creation stamp, favourite icon and progress, then attaches a HistoryClickListener to the card,
 * the favourite button and the delete button. The holder is reused across entries, so each view it
 * touches is set on every bind.
 */
package history2;

import androidx.appcompat.widget.AppCompatImageButton;

import app.binding.CardBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.HistoryItem;
import com.elriro.stopwatch.core.model.HistoryTimerItem;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import list.ItemViewHolder;


public final class HistoryViewHolder extends ItemViewHolder {
    public final CardBinding binding;
    public final Function1 onDeleteClicked;
    public final Function1 onLikeClicked;
    public final Function1 onPlayClicked;

    public HistoryViewHolder(CardBinding cardBinding, Function1 onPlayClicked, Function1 onLikeClicked, Function1 onDeleteClicked) {
        super(cardBinding.getCard());
        // Each callback is checked first, so a null callback throws during construction rather
        // than on the first click.
        Intrinsics.checkNotNullParameter(onPlayClicked, "onPlayClicked");
        Intrinsics.checkNotNullParameter(onLikeClicked, "onLikeClicked");
        Intrinsics.checkNotNullParameter(onDeleteClicked, "onDeleteClicked");
        this.binding = cardBinding;
        this.onPlayClicked = onPlayClicked;
        this.onLikeClicked = onLikeClicked;
        this.onDeleteClicked = onDeleteClicked;
    }

    @Override // list.ItemViewHolder
    public final void bind(Object obj) {
        bindHistory((HistoryItem) obj);
    }

    public final void bindHistory(HistoryItem historyItem) {
        // Only the History variant is handled; any other HistoryItem fails this cast with a
        // ClassCastException.
        HistoryItem.History history = (HistoryItem.History) historyItem;
        HistoryTimerItem timerItem = history.getHistory();
        CardBinding cardBinding = this.binding;
        cardBinding.footerText.setText(history.getHistory().getTitle());
        // Both branches set the separator and the category text, so a reused card never keeps its
        // previous entry's category; visibility 0 shows the separator and 8 removes it from
        // layout.
        if (history.getHistory().getCategory().length() > 0) {
            MaterialTextView separator = (MaterialTextView) cardBinding.actionButton;
            Intrinsics.checkNotNullExpressionValue(separator, "textSeparator");
            separator.setVisibility(0);
            cardBinding.titleText.setText(history.getHistory().getCategory());
        } else {
            MaterialTextView separator = (MaterialTextView) cardBinding.actionButton;
            Intrinsics.checkNotNullExpressionValue(separator, "textSeparator");
            separator.setVisibility(8);
            cardBinding.titleText.setText("");
        }
        // Stopwatch entries show the elapsed time, timers their set duration (both in seconds).
        cardBinding.captionText.setText(com.elriro.stopwatch.core.model.extensions.TimeToStringKt.millisToString(1000 * (Intrinsics.areEqual(history.getHistory().getTitle(), "Stopwatch")
                ? history.getHistory().getTimePassed() / 1000
                : history.getHistory().getDuration() / 1000), com.elriro.stopwatch.core.model.TimeFormat.Packed));
        // The time is formatted in the default locale with spaces removed, so 07:05 PM appears as
        // 07:05PM before the day, weekday and year are appended.
        String str = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(history.getHistory().getCreatedAt()).replace(" ", "");
        long createdAt = history.getHistory().getCreatedAt();
        String format = new SimpleDateFormat("dd EEE yyyy", Locale.getDefault()).format(Long.valueOf(createdAt));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        cardBinding.valueText.setText(str + " " + format);
        final int i = history.getHistory().isFavorite() ? R.drawable.ic_filled_favorite : R.drawable.ic_outlined_favorite;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) cardBinding.secondaryInput;
        appCompatImageButton.setImageResource(i);
        // The maximum is set before the progress because a progress bar clamps progress to its
        // current maximum, and the reverse order could cut a value above the previous entry's
        // maximum.
        LinearProgressIndicator progress = (LinearProgressIndicator) cardBinding.progress;
        progress.setMax(history.getHistory().getMax());
        progress.setProgress(history.getHistory().getProgress());
        // New listeners are made on each bind so a reused card reports its current entry; indexes
        // 0, 1 and 2 pick play, like and delete.
        cardBinding.getCard().setOnClickListener(new HistoryClickListener(this, timerItem, 0));
        appCompatImageButton.setOnClickListener(new HistoryClickListener(this, timerItem, 1));
        ((AppCompatImageButton) cardBinding.primaryInput).setOnClickListener(new HistoryClickListener(this, timerItem, 2));
    }
}
