/*
 * Immutable state snapshot for an explore screen: a long create value, a message, two optional
 * error strings and a list of illustrations. Equality and hashing cover all five fields, so two
 * snapshots with equal values are interchangeable.
 */
package explore2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.HashHelper;

public final class ExploreState {
	public final long create;
	public final String message;
	public final String nameError;
	public final String durationError;
	public final List<com.elriro.stopwatch.core.model.ExploreIllustration> illustrations;

	public ExploreState(long create, String message, String nameError, String durationError, List illustrations) {
		// message and illustrations are required; nameError and durationError may be null.
		Intrinsics.checkNotNullParameter(message, "message");
		Intrinsics.checkNotNullParameter(illustrations, "illustrations");

		this.create = create;
		this.message = message;
		this.nameError = nameError;
		this.durationError = durationError;
		this.illustrations = illustrations;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof ExploreState)) {
			return false;
		}

		var that = (ExploreState) other;
		if (create != that.create) {
			return false;
		}

		if (!Intrinsics.areEqual(message, that.message)) {
			return false;
		}

		if (!Intrinsics.areEqual(nameError, that.nameError)) {
			return false;
		}

		if (!Intrinsics.areEqual(durationError, that.durationError)) {
			return false;
		}

		if (!Intrinsics.areEqual(illustrations, that.illustrations)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Folds the long into an int by XORing its high and low halves, then mixes each later
		// field in with multiplier 31; a null error string adds 0.
		var result = (int) (create ^ create >>> 32);
		result *= 31;
		result = HashHelper.combine(message, result, 31);
		result += nameError == null ? 0 : nameError.hashCode();
		result *= 31;
		result += durationError == null ? 0 : durationError.hashCode();
		result *= 31;
		result += illustrations.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		return "ExploreUIState(create=" + create + ", message=" + message + ", nameError=" + nameError + ", durationError=" + durationError + ", illustrations=" + illustrations + ")";
	}
}
