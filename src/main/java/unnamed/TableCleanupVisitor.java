/*
 * Holds one of two one-argument callbacks, chosen by kind. Kind 0 walks a group-slot table, but
 * only while its token and table still match the cleanup context. It removes every live entry
 * whose anchor differs from the captured one and detaches that entry's scope from the visited
 * Recorder. Any other kind places a measured item at the scroll offset, clamped to a captured
 * limit, along the axis given by the scope state.
 */
package unnamed;

public final class TableCleanupVisitor implements UnaryFunction {
    public final int kind;
    public final Object owner;
    public final int key;
    public final Object extra;

    /**
     * The first argument becomes key and the second becomes kind, so the parameter order differs
     * from the field order.
     */
    public TableCleanupVisitor(int i, int code, Object elementObject, Object slotTable) {
        this.kind = code;
        this.owner = elementObject;
        this.key = i;
        this.extra = slotTable;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                CleanupContext ctx = (CleanupContext) this.owner;
                GroupSlots owner = (GroupSlots) this.extra;
                int owningAnchor = this.key;
                Visitable node = (Visitable) arg;
                // Nothing happens unless the context's current token equals the captured anchor,
                // its instances equal the captured table, and the visited node is a Recorder.
                if (ctx.currentToken == owningAnchor && ArgumentChecks.areEqual(owner, ctx.instances)) {
                    if (node instanceof Recorder) {
                        long[] metadata = owner.metadata;
                        // Metadata is scanned in 8-slot groups from 0 to lastGroup; with fewer
                        // than two words there is nothing to scan.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup < 0) return Unit.INSTANCE;
                        int count = 0;
                        while (true) {
                            long chunk = metadata[count];
                            long chunk2 = ~chunk;
                            // a group whose control bytes are not all empty or deleted holds live slots
                            if ((chunk2 << 7 & chunk & -9187201950435737472L)
                                    != -9187201950435737472L) {
                                // Every group before the last holds 8 slots; when count equals
                                // lastGroup, ~0 >>> 31 is 1, giving 7, and the loop ends after
                                // that group.
                                int slotsInGroup = 8 - (~(count - lastGroup) >>> 31);
                                for (int idx = 0; idx < slotsInGroup; idx++) {
                                    // Only slots whose control byte has its top bit clear are
                                    // examined.
                                    if ((chunk & 255) < 128) {
                                        int slot = (count << 3) + idx;
                                        Object instance = owner.keys[slot];
                                        int anchor = owner.values[slot];
                                        // An entry with a different anchor is stale. Its scope is
                                        // removed from the recorder. A derived value also leaves
                                        // the derived observers once it is no longer observed, and
                                        // leaves the context's derived instances. The slot is then
                                        // removed.
                                        int slotErrorStatus = anchor != owningAnchor ? 1 : 0;
                                        if (slotErrorStatus != 0) {
                                            Recorder recorder = (Recorder) node;
                                            TrackedSet observed = recorder.observedScopes;
                                            TableOps.removeScope(observed, instance, ctx);
                                            if (instance instanceof DerivedValue) {
                                                DerivedValue remItem = (DerivedValue) instance;
                                                if (!observed.contains(remItem))
                                                    TableOps.removeDerived(recorder.derivedObservers, remItem);
                                                TrackedSet cleanup = ctx.derivedInstances;
                                                if (cleanup != null) cleanup.remove(instance);
                                            }
                                        }
                                        if (slotErrorStatus != 0) owner.removeAt(slot);
                                    }
                                    // Shifting by 8 brings the next slot's control byte into the
                                    // low bits.
                                    chunk >>= 8;
                                }
                                if (slotsInGroup != 8) {
                                    return Unit.INSTANCE;
                                }
                            }
                            if (count == lastGroup) return Unit.INSTANCE;
                            count += 1;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ScopeState scopeState = (ScopeState) this.owner;
                MeasuredItem layout = (MeasuredItem) this.extra;
                int leftPx = this.key;
                PlacementHandle measurer = (PlacementHandle) arg;
                // The scroll position is clamped to 0..leftPx and then negated, so a position of
                // 150 with a leftPx of 100 places the item at -100.
                int offsetX = scopeState.scrollState.position.getIntValue();
                if (offsetX < 0) offsetX = 0;
                if (offsetX > leftPx) offsetX = leftPx;
                int mirroredOffsetX = -offsetX;
                // Only the axis selected by isVertical gets the offset; the other axis stays at 0.
                int chainedOffsetX = scopeState.isVertical ? 0 : mirroredOffsetX;
                int chainedOffsetY = !scopeState.isVertical ? 0 : mirroredOffsetX;
                // placing is true only for the duration of the place call.
                measurer.placing = true;
                PlacementHandle.place(measurer, layout, chainedOffsetX, chainedOffsetY);
                measurer.placing = false;
                return Unit.INSTANCE;
            }
        }
    }
}
