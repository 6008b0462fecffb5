/*
 * Keeps released objects in a fixed-size array used as a stack, so acquire returns the most
 * recently released object. Slots 0 until size hold pooled objects, and higher slots are null.
 * Both modes behave the same except for the duplicate check on release.
 */
package pool

import q0.Pool

// Mode 1 also rejects an instance that is already in the pool.
class SimplePool(maxPoolSize: Int, val mode: Int) : Pool<Any> {

    /**
     * A size of zero or less throws IllegalArgumentException.
     */
    init {
        when (mode) {
            1 -> require(maxPoolSize > 0) { "The max pool size must be > 0" }
            else -> require(maxPoolSize > 0) { "The max pool size must be > 0" }
        }
    }

    val items: Array<Any?> = arrayOfNulls(maxPoolSize)
    var size: Int = 0

    override fun acquire(): Any? {
        return when (mode) {
            0 -> {
                if (size > 0) {
                    size--
                    val obj = items[size]
                    // Clearing the slot means the pool no longer references an object it has
                    // handed out.
                    items[size] = null
                    obj
                } else {
                    null
                }
            }
            else -> {
                if (size > 0) {
                    size--
                    val obj = items[size]
                    items[size] = null
                    obj
                } else {
                    null
                }
            }
        }
    }

    override fun release(obj: Any): Boolean {
        return when (mode) {
            0 -> {
                // With maxPoolSize 2, releasing a and b fills the pool, releasing c returns false,
                // and acquire then returns b.
                if (size < items.size) {
                    items[size] = obj
                    size++
                    true
                } else {
                    false
                }
            }
            else -> {
                var isInstance = false
                // This identity scan is linear in size, and a match makes check throw
                // IllegalStateException.
                for (i in 0 until size) {
                    if (items[i] === obj) {
                        isInstance = true
                        break
                    }
                }
                check(!isInstance) { "Already in the pool!" }
                if (size < items.size) {
                    items[size] = obj
                    size++
                    true
                } else {
                    false
                }
            }
        }
    }
}
