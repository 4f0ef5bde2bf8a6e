/*
 * Immutable record of a completed result together with its cancel handler, cancellation callback,
 * idempotent-resume token and cancellation cause. Besides the full constructor, a mask constructor
 * and the static copy take int flags that pick, field by field, between a given value and a
 * default. equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

public final class CompletedState {

	public final Object result;
	public final CancelHandler2 cancelHandler;
	public final OnCancellation onCancellation;
	public final Object idempotentResume;
	public final Throwable cancelCause;

	public CompletedState(Object result, CancelHandler2 cancelHandler, OnCancellation onCancellation,
						  Object idempotentResume, Throwable cancelCause) {
		this.result = result;
		this.cancelHandler = cancelHandler;
		this.onCancellation = onCancellation;
		this.idempotentResume = idempotentResume;
		this.cancelCause = cancelCause;
	}

	/**
	 * Mask constructor: bit 2 drops cancelHandler, bit 4 drops onCancellation and bit 16 drops
	 * cause, each to null, while idempotentResume is always null; for example mask 22 (2|4|16)
	 * keeps only result.
	 */
	public CompletedState(Object result, CancelHandler2 cancelHandler, OnCancellation onCancellation,
						  Throwable cause, int i4) {
		// respect default parameter values
		this(result, (i4 & 2) != 0 ? null : cancelHandler,
				((i4 & 4) != 0 ? null : onCancellation),
				null, ((i4 & 16) != 0 ? null : cause));
	}

	/**
	 * result, onCancellation and idempotentResume always come from state; bit 2 in i keeps the old
	 * cancelHandler instead of the argument and bit 16 keeps the old cancelCause, so copy(s, null,
	 * e, 2) keeps s's handler and records e as the cause.
	 */
	public static CompletedState copy(CompletedState state, CancelHandler2 cancelHandler, Throwable cancelCause, int i) {
		Object result = state.result;
		
		CancelHandler2 newCancelHandler;
		if ((i & 2) != 0) {
			newCancelHandler = state.cancelHandler;
		} else {
			newCancelHandler = cancelHandler;
		}
		
		OnCancellation cancellation = state.onCancellation;
		Object idempotentResume = state.idempotentResume;
		Throwable newCancelCause;
		if ((i & 16) != 0) {
			newCancelCause = state.cancelCause;
		} else {
			newCancelCause = cancelCause;
		}
		return new CompletedState(result, newCancelHandler, cancellation,
				idempotentResume, newCancelCause);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CompletedState)) {
			return false;
		}
		CompletedState completedState = (CompletedState) obj;
		if (!ArgumentChecks.areEqual(result, completedState.result)) {
			return false;
		}
		if (!ArgumentChecks.areEqual(cancelHandler, completedState.cancelHandler)) {
			return false;
		}
		if (!ArgumentChecks.areEqual(onCancellation, completedState.onCancellation)) {
			return false;
		}
		if (!ArgumentChecks.areEqual(idempotentResume, completedState.idempotentResume)) {
			return false;
		}
		if (!ArgumentChecks.areEqual(cancelCause, completedState.cancelCause)) {
			return false;
		}
		return true;
	}

	/**
	 * Folds the five fields in declaration order with multiplier 31, counting a null field as 0.
	 */
	@Override
	public final int hashCode() {
		Object object = result;
		int i = 0;
		int i1 = (object == null ? 0 : object.hashCode()) * 31;
		CancelHandler2 cancelHandler2 = cancelHandler;
		int result = (i1 + (cancelHandler2 == null ? 0 : cancelHandler2.hashCode())) * 31;
		OnCancellation onCancellation2 = onCancellation;
		int curResult2 = (result + (onCancellation2 == null ? 0 : onCancellation2.hashCode())) * 31;
		Object curChild = idempotentResume;
		int hashCode4 = (curResult2 + (curChild == null ? 0 : curChild.hashCode())) * 31;
		Throwable cancelCause2 = cancelCause;
		int i8 = cancelCause2 != null ? cancelCause2.hashCode() : i;
		return hashCode4 + i8;
	}

	@Override
	public final String toString() {
		return "CompletedContinuation(result=" + result + ", cancelHandler=" + cancelHandler + ", onCancellation=" + onCancellation + ", idempotentResume=" + idempotentResume + ", cancelCause=" + cancelCause + ")";
	}
}
