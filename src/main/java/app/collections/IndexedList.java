/*
 * Abstract mutable list whose size() and remove(int) forward to getCount and removeAt, so
 * subclasses supply those two along with AbstractList's own get.
 */
package app.collections;

import markers.MutableIndexedList;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList extends AbstractList implements List, MutableIndexedList {
    public abstract int getCount();

    public abstract Object removeAt(int i);

    @Override // java.util.List
    public final Object remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return getCount();
    }
}
