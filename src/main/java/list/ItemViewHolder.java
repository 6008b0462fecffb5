package list;

import android.view.View;

import c2.b2_2;

/**
 * Subclasses bind one list item of any type to itemView.
 */
public abstract class ItemViewHolder extends b2_2 {
   public abstract void bind(Object item);

   public ItemViewHolder(View itemView) {
      super(itemView);
   }
}
