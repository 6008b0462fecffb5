/*
 * Read-only List base in which every index-based mutator throws UnsupportedOperationException,
 * while equality, hashing and the searches are built on iterator() and size(). listIterator and
 * subList return views that hold this list and read through it rather than copying it.
 */
package app.collections;

import util.IndexedIterator;

import lang.Checks;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List {
    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Equal to any List of the same size whose elements match pairwise under Checks.areEqual in
     * iteration order; the size test comes first, so the paired walk never runs the other iterator
     * past its end.
     */
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        Checks.checkNotNullParameter(collection, "other");
        if (size() != collection.size()) {
            return false;
        }
        Iterator it = collection.iterator();
        Iterator it2 = iterator();
        do {
            if (!it2.hasNext()) {
                return true;
            }
            z = !Checks.areEqual(it2.next(), it.next());
        } while (!z);
        return false;
    }

    /**
     * Follows the List hash rule: start at 1, then h = 31 * h + element hash with null counting as
     * 0, letting int overflow wrap; [2, 3] gives 1 * 31 + 2 = 33, then 33 * 31 + 3 = 1026.
     */
    public final int hashCode() {
        int hashCode;
        Iterator it = iterator();
        int i = 1;
        while (it.hasNext()) {
            Object next = it.next();
            if (next != null) {
                hashCode = next.hashCode();
            } else {
                hashCode = 0;
            }
            i = (i * 31) + hashCode;
        }
        return i;
    }

    /**
     * Linear scan from the front; returns -1 when no element matches, including for an empty list.
     */
    public int indexOf(Object obj) {
        int i = 0;
        Iterator it = iterator();
        while (it.hasNext()) {
            if (Checks.areEqual(it.next(), obj)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override // java.lang.Iterable, java.util.Collection
    public Iterator iterator() {
        return new IndexedIterator(this, 2);
    }

    /**
     * Walks backwards from position size(); after previous() returns a match, nextIndex() equals
     * that element's index, so a match at index 4 leaves the cursor at 4.
     */
    public int lastIndexOf(Object obj) {
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Checks.areEqual(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * The sub-list is a view over this list; its constructor checks the bounds.
     */
    @Override // java.util.List
    public final List subList(int i, int i2) {
        return new ReadOnlySubList(this, i, i2);
    }

    @Override // java.util.List
    public ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }
}
