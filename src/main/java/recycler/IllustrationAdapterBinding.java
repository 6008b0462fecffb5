/*
 * Base list adapter for ExploreIllustration rows that keeps a public mirror of the shown list in
 * differ. ListAdapter calls onCurrentListChanged after each submitted list is committed, and the
 * override copies that list into differ. Readers therefore see the same list the rows are bound
 * from. Subclasses create rows through the RecyclerView-typed onCreateViewHolder.
 */
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elriro.stopwatch.core.model.ExploreIllustration;

import java.util.Collections;
import java.util.List;

/**
 * The add-explore sheet's illustration list (a ListAdapter of ExploreIllustration); differ's
 * currentList is the list that the adapter shows.
 */
public abstract class IllustrationAdapterBinding extends ListAdapter<ExploreIllustration, ViewHolder> {
    public final Differ differ = new Differ();

    @SuppressWarnings("unchecked")
    public IllustrationAdapterBinding(DiffCallback callback) {
        // The unchecked cast lets the Object-typed DiffCallback compare ExploreIllustration items.
        super((DiffUtil.ItemCallback) callback);
    }

    /** A row's holder; its parent is the list itself. */
    public abstract ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // In normal use RecyclerView passes itself as the parent, so this cast succeeds. Any other
        // ViewGroup throws ClassCastException.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    @Override
    public void onCurrentListChanged(List<ExploreIllustration> previousList, List<ExploreIllustration> currentList) {
        differ.currentList = currentList;
    }

    /** The shown list, renewed each time the adapter takes a new one. */
    public static final class Differ {
        /**
         * Starts as an empty list, so a read before the first submit sees no items rather than
         * null.
         */
        public List<ExploreIllustration> currentList = Collections.emptyList();
    }
}
