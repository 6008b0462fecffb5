/*
 * Base for a coroutine context element that is also its own one-entry context; lookup, removal and
 * combination are handed to ResultUtils helpers with this element and its key.
 */
package coroutines.context;

import app.flow.ResultUtils;

import kotlin.jvm.functions.Function2;

public abstract class AbstractCoroutineContextElement implements Element {
	public final Key key;

	public AbstractCoroutineContextElement(Key key) {
		this.key = key;
	}

	@Override
	public Element get(Key key) {
		return ResultUtils.get(this, key);
	}

	@Override
	public CoroutineContext minusKey(Key key) {
		return ResultUtils.minusKey(this, key);
	}

	@Override
	public final CoroutineContext plus(CoroutineContext context) {
		return ResultUtils.plus(this, context);
	}

	@Override
	public final Key getKey() {
		return key;
	}

	@Override
	public final Object fold(Object initial, Function2 operation) {
		// A lone element folds by applying the operation once, to the initial value and itself.
		return operation.invoke(initial, this);
	}
}
