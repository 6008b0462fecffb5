/*
 * Shows one lap as a zero-padded lap number, a start time and an end time, with each time
 * formatted by formatTime.
 */
package app.ui.lap;

import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.core.model.LapItem;
import com.elriro.stopwatch.core.model.Time;

import java.util.Arrays;
import java.util.Locale;

import app.ui.binding3.FlexibleViewBinding;
import list.ItemViewHolder;

public final class LapViewHolder extends ItemViewHolder {
    public final FlexibleViewBinding binding;

    public LapViewHolder(FlexibleViewBinding binding) {
        super(binding.asConstraintLayout());
        this.binding = binding;
    }

    @Override
    public void bind(Object obj) {
        LapItem item = (LapItem) obj;
        bindLap(item);
    }

    public void bindLap(LapItem lap) {
        FlexibleViewBinding b = this.binding;
        TextView textView = b.subtitleText;
        int lapNumber = lap.getLapNumber();
        // Numbers below 10 get a leading zero, so 7 shows as 07 while 12 stays 12.
        textView.setText(lapNumber < 10 ? "0" + lapNumber : String.valueOf(lapNumber));
        ((MaterialTextView) b.valueText).setText(formatTime(lap.getStartTimeString()));
        String endTime = formatTime(lap.getEndTimeString());
        b.titleText.setText(endTime);
    }

    public static String formatTime(Time time) {
        StringBuilder sb = new StringBuilder();
        sb.append("%d : %02d : %02d.%02d");
        // Integer division cuts milliseconds to hundredths. For example, 1 h, 2 min, 3 s and 456
        // ms format as 1 : 02 : 03.45 in the default locale.
        int millis = time.getMillis() / 10;
        String format = String.format(Locale.getDefault(), sb.toString(), Arrays.copyOf(new Object[]
                {time.getHours(), time.getMinutes(), time.getSeconds(), millis}, 4));
        return format;
    }
}
