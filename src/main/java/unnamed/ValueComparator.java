/*
 * Compares two stored values by taking a snapshot of each and checking them in a comparison
 * context built from the default refinement config. The plain check asks SnapshotComparison for
 * equality with the context flag off. The deep check turns the flag on, treats the very same
 * snapshot object as a match, and otherwise asks whether the first snapshot is contained in the
 * second. Both methods throw NullPointerException on a null argument.
 */
package unnamed;

public final class ValueComparator implements EquivalenceChecker {
    public final RefinementConfig config = RefinementConfig.DEFAULT;
    public final MatchRules store = new MatchRules(MatchRules.DEFAULT);

    public final boolean areEquivalent(StoredValue storedValue1, StoredValue storedValue2) {
        StoredValue a = storedValue1;
        StoredValue b = storedValue2;
        a.getClass();
        b.getClass();
        ComparisonContext context = ComparisonContexts.create(false, null, this.config, 6);
        ValueSnapshot snapshot1 = a.snapshot();
        ValueSnapshot snapshot2 = b.snapshot();
        return SnapshotComparison.areEqual(context, snapshot1, snapshot2);
    }

    public final boolean areEquivalentDeep(StoredValue storedValue1, StoredValue storedValue2) {
        StoredValue a = storedValue1;
        StoredValue b = storedValue2;
        a.getClass();
        b.getClass();
        ComparisonContext context = ComparisonContexts.create(true, null, this.config, 6);
        ValueSnapshot snapshot1 = a.snapshot();
        ValueSnapshot snapshot2 = b.snapshot();
        if (snapshot1 == snapshot2) {
            return true;
        }
        ComparisonSystem kContext = context.system;
        return SnapshotComparison.INSTANCE.isContainedIn(context, kContext, snapshot1, snapshot2);
    }
}
