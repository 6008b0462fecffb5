/*
 * Copies a collection's elements into an array even when size() disagrees with what the iterator
 * yields. Both methods size the array from size() and fill it in one iterator pass. The array
 * grows by about half when more elements arrive and is trimmed or null-terminated when fewer
 * arrive. toTypedArray also reuses the caller's array when it is large enough.
 */
package app.collections2

object CollectionArrays {

    val EMPTY_ARRAY: Array<Any?> = emptyArray()

    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            return EMPTY_ARRAY
        }

        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            return EMPTY_ARRAY
        }

        var result = arrayOfNulls<Any?>(size)
        var count = 0
        while (true) {
            result[count++] = iterator.next()
            if (count >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                // The collection yielded more than its size said: grow by about half.
                var newCapacity = ((count * 3) + 1) ushr 1
                // When the grown size does not exceed count, it is capped at Int.MAX_VALUE - 2,
                // and an array already at that cap throws instead.
                if (newCapacity <= count) {
                    if (count >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    newCapacity = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newCapacity)
            } else if (!iterator.hasNext()) {
                // Fewer elements arrived than size() reported, so the unused null tail is cut off.
                return result.copyOf(count)
            }
        }
    }

    fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }

        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }

        var result = if (size <= array.size) {
            array
        } else {
            // A larger array is created reflectively with the caller array's component type, so
            // its runtime element type is kept.
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }

        var count = 0
        while (true) {
            result[count++] = iterator.next()
            if (count >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                // The collection yielded more than its size said: grow by about half.
                var newCapacity = ((count * 3) + 1) ushr 1
                if (newCapacity <= count) {
                    if (count >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    newCapacity = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newCapacity)
            } else if (!iterator.hasNext()) {
                if (result === array) {
                    // As with Collection.toArray(T[]), the slot after the last element is nulled
                    // to mark where the copied elements end.
                    array[count] = null
                    return array
                }
                return result.copyOf(count)
            }
        }
    }
}
