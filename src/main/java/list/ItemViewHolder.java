/*
 * Base view holder for a RecyclerView; subclasses fill their itemView from an item in bind.
 */
package list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
   public abstract void bind(Object item);

   public ItemViewHolder(View itemView) {
      super(itemView);
   }
}
