/*
 * Stateless singleton key; CombineFunction looks up the element stored under it when joining
 * contexts.
 */
package coroutines.context;

public final class EmptyKey implements Key {
	public static final EmptyKey INSTANCE = new EmptyKey();
}
