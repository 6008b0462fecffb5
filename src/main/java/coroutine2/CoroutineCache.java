/*
 * Holds a shared, mutable PoolNode and a constant PoolNode whose three fields are all null.
 */
package coroutine2;

import pool.PoolNode;

public abstract class CoroutineCache {
    public static PoolNode pool;
    public static final PoolNode EMPTY = new PoolNode(null, null, null);
}
