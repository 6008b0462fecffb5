package recycler;

import androidx.recyclerview.widget.DiffUtil;

/**
 * A list's item comparison (DiffUtil.ItemCallback) under the name that the illustration list
 * takes it by.
 */
public abstract class DiffCallback extends DiffUtil.ItemCallback<Object> {
}
