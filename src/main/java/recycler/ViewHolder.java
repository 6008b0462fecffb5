/*
 * Abstract holder that only passes the row view to RecyclerView.ViewHolder, which rejects a null
 * view.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row's holder (RecyclerView.ViewHolder) under the name that the illustration list uses.
 */
public abstract class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
