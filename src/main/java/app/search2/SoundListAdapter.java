/*
 * List adapter for alarm sound rows that is also Filterable. Each row is a single radio button
 * bound by SoundViewHolder with the shared onSoundSelected callback. The filter is built lazily on
 * the first getFilter call, and the filter's results reach the list through updateItems.
 */
package app.search2;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.search2.screen.ScreenFactory;

import app.daldanor.screen.FragmentActionLambda;

import app.view.ViewCaster;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.Sound;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SoundListAdapter extends ListAdapter implements Filterable {
    public final Function1 onSoundSelected;
    public ArrayList<Sound> items = new ArrayList<>();
    public final Lazy filter;

    public SoundListAdapter(FragmentActionLambda onSoundSelected) {
        super(SoundDiffCallback.INSTANCE);
        this.onSoundSelected = onSoundSelected;
        // The filter object is made through ScreenFactory on first access and the same instance is
        // returned after that; getFilter casts it to SoundFilter.
        this.filter = LazyKt.lazy(new ScreenFactory(this, 3));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        SoundViewHolder soundViewHolder = (SoundViewHolder) holder;
        Object sound = getItem(position);
        Intrinsics.checkNotNullExpressionValue(sound, "getItem(...)");
        soundViewHolder.bindSound((Sound) sound);
    }

    @Override // android.widget.Filterable
    public final Filter getFilter() {
        return (SoundFilter) this.filter.getValue();
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_alarm_sound, parent, false);
        if (inflate == null) {
            // Guards the inflated root before the cast below, which requires the root of
            // list_item_alarm_sound to be a MaterialRadioButton.
            throw new NullPointerException("rootView");
        }
        MaterialRadioButton button = (MaterialRadioButton) inflate;
        return new SoundViewHolder(new ViewCaster(button, 1), this.onSoundSelected);
    }

    /**
     * Shows the given sounds (the filter's results); the full list stays in items.
     */
    public final void updateItems(java.util.List<Sound> sounds) {
        // A new ArrayList is submitted each time because ListAdapter skips a submitList call whose
        // list is the same instance as the current one, and later changes to the caller's list
        // then do not reach the shown list.
        submitList(new ArrayList<>(sounds));
    }
}
