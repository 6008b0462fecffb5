/*
 * Immutable pair of an analytics event name and its parameter map, with value-based equality, so
 * two instances carrying the same event and map compare and hash alike.
 */
package analytics2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsParams {
	public final String event;
	public final Map params;

	public AnalyticsParams(String event, Map params) {
		this.event = event;
		this.params = params;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		
		if (!(other instanceof AnalyticsParams)) {
			return false;
		}

		var that = (AnalyticsParams) other;
		if (!Intrinsics.areEqual(event, that.event)) {
			return false;
		}

		if (!Intrinsics.areEqual(params, that.params)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Starts from the event's hash, so event must not be null here; a null params map adds 0
		// after the multiply by 31.
		var result = event.hashCode();
		result *= 31;
		result += params == null ? 0 : params.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		return "Params(event=" + event + ", params=" + params + ")";
	}
}
