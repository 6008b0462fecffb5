/*
 * Adapter for the lap list. The caller supplies the DiffUtil callback that ListAdapter uses to
 * compare submitted lists. Each row is inflated from the lap layout and checked for its required
 * children, and binding hands the item at a position to LapViewHolder.bindLap.
 */
package app.ui.lap;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.LapItem;

import app.ui.binding3.FlexibleViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LapAdapter extends ListAdapter {
    public LapAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    @Override
    public ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to the parent, because RecyclerView attaches rows itself; the
        // parent is still passed so its layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_lap, parent, false);
        // i always holds the ID of the view being looked up. When a lookup fails, the nested
        // checks fall through to the throw with the ID of the first missing view.
        int i = R.id.guideline_end_end;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_end_end);
        if (guideline != null) {
            i = R.id.guideline_end_time;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_end_time);
            if (guideline2 != null) {
                i = R.id.guideline_start_time_end;
                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_start_time_end);
                if (guideline3 != null) {
                    i = R.id.guideline_start_time_start;
                    Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_start_time_start);
                    if (guideline4 != null) {
                        i = R.id.lap_end_text;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.lap_end_text);
                        if (materialTextView != null) {
                            i = R.id.lap_number;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.lap_number);
                            if (materialTextView2 != null) {
                                i = R.id.lap_start_text;
                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.lap_start_text);
                                if (materialTextView3 != null) {
                                    // All seven children were found, so the four guidelines and
                                    // three text views go into a FlexibleViewBinding rooted at the
                                    // inflated ConstraintLayout.
                                    return new LapViewHolder(
                                            new FlexibleViewBinding((ConstraintLayout) view, guideline, guideline2,
                                                    guideline3, guideline4, materialTextView, materialTextView2,
                                                    materialTextView3));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child is missing. The message gives that child's resource name; for
        // example, if only the lap number view is absent, it names lap_number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every holder here comes from onCreateViewHolder, so the cast to LapViewHolder holds, and
        // getItem must not return null.
        LapViewHolder lapViewHolder = (LapViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");

        lapViewHolder.bindLap((LapItem) item);
    }
}
