/*
 * Two-argument fold operations for coroutine contexts, chosen by kind: kind 0 joins elements into
 * a comma-separated string, any other kind adds an element to an accumulated context.
 * STRING_JOINER and CONTEXT_JOINER are the shared instances.
 */
package coroutines.context;

import app.collections2.Lambda;

import kotlin.jvm.functions.Function2;

import intrinsics.Intrinsics;

public final class CombineFunction extends Lambda implements Function2 {
	public static final CombineFunction STRING_JOINER = new CombineFunction(0);
	public static final CombineFunction CONTEXT_JOINER = new CombineFunction(1);
	public final int kind;

	public CombineFunction(int kind) {
		super(2);
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object acc, Object element) {
		switch (kind) {
			case 0: {
				String acc3 = (String) acc;
				Element element4 = (Element) element;
				Intrinsics.checkNotNullParameter(acc3, "acc");
				Intrinsics.checkNotNullParameter(element4, "element");
				// An empty accumulator yields the element alone, so folding A then B gives "A, B"
				// with no leading separator.
				if (acc3.length() == 0) {
					return element4.toString();
				}

				return acc3 + ", " + element4;
			}

			default: {
				CoroutineContext acc2 = (CoroutineContext) acc;
				Element element2 = (Element) element;
				Intrinsics.checkNotNullParameter(acc2, "acc");
				Intrinsics.checkNotNullParameter(element2, "element");

				// Any existing element with the same key is dropped first, so the newer element
				// replaces it instead of appearing twice.
				CoroutineContext left = acc2.minusKey(element2.getKey());
				Key key;
				InterceptorElement element3;
				CoroutineContext right;
				if (left == EmptyContext.INSTANCE) {
					return element2;
				}

				// The element stored under EmptyKey is always moved to the outside
				key = EmptyKey.INSTANCE;
				element3 = (InterceptorElement) left.get(key);
				if (element3 == null) {
					right = new CombinedContext(element2, left);

					return right;
				}

				// If only the EmptyKey element was left, the pair is built directly; otherwise the
				// new element is nested between it and the rest.
				right = left.minusKey(key);
				if (right == EmptyContext.INSTANCE) {
					right = new CombinedContext(element3, element2);

					return right;
				}

				right = new CombinedContext(element3, new CombinedContext(element2, right));
				return right;
			}
		}
	}
}
