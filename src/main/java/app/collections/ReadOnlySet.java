/*
 * Abstract set whose size() forwards to the subclass's getCount; everything else comes from
 * AbstractSet.
 */
package app.collections;

import markers.MutableSetLike;

import java.util.AbstractSet;
import java.util.Set;

public abstract class ReadOnlySet extends AbstractSet implements Set, MutableSetLike {
    public abstract int getCount();

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return getCount();
    }
}
