/*
 * Holds a root view and some child views for a binding, with kind deciding how getView types the
 * root.
 */
package app.setup.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import binding.BindingHolder;

import com.google.android.material.textview.MaterialTextView;

public final class ChildViewProvider implements BindingHolder {
    public final int kind;
    public final View view;
    public final TextView titleView;
    public final View firstView;
    public final View secondView;
    public final MaterialTextView textView;

    public ChildViewProvider(View view, TextView titleView, View firstView, View secondView, MaterialTextView textView, MaterialTextView extraTextView, int kind) {
        this.kind = kind;
        this.view = view;
        this.titleView = titleView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.textView = textView;
    }


    @Override // binding.BindingHolder
    public final View getView() {
        int kind = this.kind;
        View view = this.view;
        // Kind 0 returns the root unchanged, 1 casts it to LinearLayoutCompat and any other value
        // casts it to ScrollView, so a root of the wrong class for its kind throws
        // ClassCastException.
        switch (kind) {
            case 0:
                break;
            case 1:
                view = (LinearLayoutCompat) view;
                break;
            default:
                return (ScrollView) view;
        }
        return view;
    }

}
