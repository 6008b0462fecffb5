/*
 * Checked-change listener that forwards each event to a new delegate built from the same kind,
 * model and target, and picks the delegate class by kind.
 */
package app.search2;

import android.widget.CompoundButton;


import com.elriro.stopwatch.core.model.Sound;


import runtime.Intrinsics;

// kind 0: sound row toggle; otherwise: category toggle in the favorites filter dialog.
public final class SoundCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object model;
    public final Object target;

    public SoundCheckChangeListener(int kind, Object model, Object target) {
        this.kind = kind;
        this.model = model;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object target = this.target;
        Object model = this.model;
        switch (kind) {
            case 0:
                // Fully qualified because that class shares this one's simple name;
                // SoundViewHolder in this package imports that class, not this one.
                new app.search2.screen.SoundCheckChangeListener(kind, model, target).onCheckedChanged(compoundButton, isChecked);
                return;
            default:
                {
                    // kind is passed through unchanged, so the chip listener receives the same
                    // nonzero value.
                    new listener.ChipCheckedListener(kind, model, target).onCheckedChanged(compoundButton, isChecked);
                    return;
                }
        }
    }
}
