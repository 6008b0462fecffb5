/*
 * Static helpers that add elements to or remove elements from mutable collections: appendAll
 * copies a source into a target, removeWhereMatching filters through an iterator, and
 * removeAllMatching compacts an ArrayList in place. The two removal helpers take the predicate as
 * a Function1 that must return a Boolean.
 */
package app.collections;

import kotlin.jvm.functions.Function1;

import lang.Checks;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class MutableCollectionsKt extends CollectionsKt {
    /**
     * The target is the second argument and the source the first; a Collection source goes through
     * one addAll call, while any other Iterable is walked and added one element at a time.
     */
    public static void appendAll(Iterable iterable, AbstractCollection abstractCollection) {
        Checks.checkNotNullParameter(abstractCollection, "<this>");
        Checks.checkNotNullParameter(iterable, "elements");
        if (iterable instanceof Collection) {
            abstractCollection.addAll((Collection) iterable);
            return;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            abstractCollection.add(it.next());
        }
    }

    /**
     * Removes each element whose predicate result equals z, so z true drops matches and z false
     * keeps only matches; returns true if anything was removed. The iterator must support remove.
     */
    public static final boolean removeWhereMatching(Iterable iterable, Function1 function1, boolean z) {
        Iterator it = iterable.iterator();
        boolean z2 = false;
        while (it.hasNext()) {
            if (((Boolean) function1.invoke(it.next())).booleanValue() == z) {
                it.remove();
                z2 = true;
            }
        }
        return z2;
    }

    // Moves the elements the predicate rejects to the front, then trims the leftover tail.
    public static void removeAllMatching(ArrayList list, Function1 predicate) {
        Checks.checkNotNullParameter(list, "<this>");
        int lastIndex = Checks.lastIndex(list);
        int i = 0;
        // When lastIndex is below zero the scan is skipped and i stays 0, so the trim below does
        // nothing either.
        if (lastIndex >= 0) {
            int writeIndex = 0;
            while (true) {
                Object element = list.get(i);
                if (!(Boolean) predicate.invoke(element)) {
                    if (writeIndex != i) {
                        list.set(writeIndex, element);
                    }
                    writeIndex++;
                }
                if (i == lastIndex) {
                    // i now marks the first slot after the kept elements; for [a, b, c] with only
                    // b matching, writeIndex ends at 2 and the list is [a, c, c].
                    i = writeIndex;
                    break;
                }
                i++;
            }
        }
        if (i < list.size()) {
            // Removes from the last index down to i so no remaining element has to shift; in the
            // example only index 2 goes, leaving [a, c].
            int removeIndex = Checks.lastIndex(list);
            if (i <= removeIndex) {
                while (true) {
                    list.remove(removeIndex);
                    if (removeIndex == i) {
                        return;
                    }
                    removeIndex--;
                }
            }
        }
    }
}
