/*
 * Context key derived from a base key; it keeps a cast function and the root key of the chain.
 */
package coroutines.context;

import kotlin.jvm.functions.Function1;

import intrinsics.Intrinsics;

import coroutinecore.SafeCast;

public abstract class AbstractKeyElement implements Key {
	public final Function1 safeCast;
	public final Key topmostKey;

	public AbstractKeyElement(Key key, SafeCast safeCast) {
		Intrinsics.checkNotNullParameter(key, "baseKey");
		this.safeCast = safeCast;
		// Derived keys share one root: deriving from another AbstractKeyElement reuses its
		// topmostKey instead of nesting.
		topmostKey = key instanceof AbstractKeyElement ? ((AbstractKeyElement) key).topmostKey : key;
	}
}
