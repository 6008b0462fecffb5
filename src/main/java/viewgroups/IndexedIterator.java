/*
 * The iterator is a live view over the group, with no copy of its children. Its only state is the
 * position of the next child.
 */
package viewgroups;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Index-based iterators merged into one class; kind 1 (the timer screen's) walks the children of
 * a ViewGroup in order, as androidx.core.view.ViewGroupKt's children iterator, and removes through
 * the group.
 */
public final class IndexedIterator implements Iterator<View> {
    public final ViewGroup group;
    public final int kind;
    private int index;

    public IndexedIterator(ViewGroup group, int kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        // The child count is read on every call, so children added or removed through the group
        // while iterating change where the walk stops.
        return index < group.getChildCount();
    }

    @Override
    public View next() {
        View child = group.getChildAt(index++);
        if (child == null) {
            throw new IndexOutOfBoundsException();
        }
        return child;
    }

    @Override
    public void remove() {
        // Before the first next there is no returned child to remove, so it throws.
        if (index == 0) {
            throw new NoSuchElementException();
        }
        // Stepping back first leaves index on the child that slides into the removed one's place,
        // so the next call does not skip it.
        group.removeViewAt(--index);
    }
}
