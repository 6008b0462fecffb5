/*
 * Bidirectional cursor over a ReadOnlyList that reads elements through the list's get and keeps
 * its position in the index field inherited from IndexedIterator; add and set always throw.
 */
package app.collections;

import checks.IndexChecks;
import util.IndexedIterator;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends IndexedIterator implements ListIterator {
    public final ReadOnlyList list;

    public ReadOnlyListIterator(ReadOnlyList list, int index) {
        super(list, 2);
        this.list = list;
        // The start position may range from 0 to size inclusive and is checked before it is
        // stored, so listIterator(size()) begins after the last element.
        IndexChecks.checkPositionIndex(index, list.getSize());
        this.index = index;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Moves the cursor back first and then reads, so from position 3 previous returns get(2)
        // and leaves nextIndex at 2.
        int i = this.index - 1;
        this.index = i;
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
