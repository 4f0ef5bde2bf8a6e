/*
 * Wraps one Consumer delegate and, by an integer kind, treats it as one of several concrete
 * handler types: accept forwards the argument to that type's accept, and asSource returns the
 * delegate cast to it. Equality and hashing depend only on the value asSource returns, not on kind
 * itself.
 */
package unnamed;

public final class ProxyAdapter implements Sourced, Hashable {

	public final int kind;
	public final Consumer delegate;

	public ProxyAdapter(int kind, Consumer delegate) {
		this.kind = kind;
		this.delegate = delegate;
	}

	/**
	 * Kinds 0 to 13 pick a type explicitly; any other value, negative ones included, falls to
	 * ActionCallback, and a delegate not of the chosen type throws ClassCastException.
	 */
	@Override
	public final SourceValue asSource() {
		switch (kind) {
			case 0: return (ActionDispatcher) delegate;
			case 1: return (ActionDispatcher) delegate;
			case 2: return (CustomInitialActivityHandler) delegate;
			case 3: return (SignalHandler) delegate;
			case 4: return (ActionDispatcher) delegate;
			case 5: return (DispatchLambda) delegate;
			case 6: return (MessageCountFormatter) delegate;
			case 7: return (ActionDispatcher3) delegate;
			case 8: return (ActionDispatcher3) delegate;
			case 9: return (ActionDispatcher3) delegate;
			case 10: return (ActionDispatcher3) delegate;
			case 11: return (SearchTypeLabelFunction) delegate;
			case 12: return (ActionCallback) delegate;
			case 13: return (ActionCallback) delegate;
			default: return (ActionCallback) delegate;
		}
	}

	@Override
	public final void accept(Object o) {
		switch (kind) {
			case 0: ((ActionDispatcher) delegate).accept(o); break;
			case 1: ((ActionDispatcher) delegate).accept(o); break;
			case 2: ((CustomInitialActivityHandler) delegate).accept(o); break;
			case 3: ((SignalHandler) delegate).accept(o); break;
			case 4: ((ActionDispatcher) delegate).accept(o); break;
			case 5: ((DispatchLambda) delegate).accept(o); break;
			case 6: ((MessageCountFormatter) delegate).accept(o); break;
			case 7: ((ActionDispatcher3) delegate).accept(o); break;
			case 8: ((ActionDispatcher3) delegate).accept(o); break;
			case 9: ((ActionDispatcher3) delegate).accept(o); break;
			case 10: ((ActionDispatcher3) delegate).accept(o); break;
			case 11: ((SearchTypeLabelFunction) delegate).accept(o); break;
			case 12: ((ActionCallback) delegate).accept(o); break;
			case 13: ((ActionCallback) delegate).accept(o); break;
			default: ((ActionCallback) delegate).accept(o); break;
		}
	}

	/**
	 * Matches any object that implements both Sourced and Hashable and whose asSource() value
	 * ArgumentChecks.areEqual accepts against this one's, the same test for every kind.
	 */
	@Override
    public final boolean equals(Object object) {
		boolean z = false;
		if (kind != 0) {
			return object instanceof Sourced &&
					(object instanceof Hashable) &&
					ArgumentChecks.areEqual
					(asSource(), ((Hashable) object).asSource());
		}
		if ((object instanceof Sourced) &&
				(object instanceof Hashable) &&
				ArgumentChecks.areEqual
				(asSource(), ((Hashable) object).asSource())) {
			z = true;
		}
		return z;
    }

	/**
	 * Hashes the delegate that asSource returns, in step with equals.
	 */
	@Override
    public final int hashCode() { return asSource().hashCode(); }
}
