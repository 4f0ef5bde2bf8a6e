/*
 * Holds observable isLoading and isEnabled flags, an item vector and a last-update time. The
 * composable renderContent launches an effect tied to this instance while either flag is true. It
 * passes that effect a remembered nullable state holder that survives recompositions.
 */
package unnamed;

public final class SelectionState {
    public final ObjectVector items = new ObjectVector(new ItemEntry[16]);
    public final MutableValueState isLoading = androidx.compose.runtime.d.i(Boolean.FALSE);
    /**
     * Starts at the smallest long, so any real timestamp compares greater.
     */
    public long lastUpdate = Long.MIN_VALUE;
    public final MutableValueState isEnabled = androidx.compose.runtime.d.i(Boolean.TRUE);

    public final void renderContent(UiComposer composer, final int changed) {
        UiComposerImpl av = (UiComposerImpl) composer;
        av.startRestartGroup(-318043801);
        final int i2 = (av.changed(this) ? 4 : 2) | changed;
        // (i2 & 3) equals 2 only when this is reported unchanged and bit 1 is clear, which is the
        // only case where the body may be skipped.
        if (av.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Object obj = av.rememberedValue();
            if (obj == ComposerConstants.EMPTY) {
                obj = androidx.compose.runtime.d.i(null);
                av.updateRememberedValue(obj);
            }
            final MutableValueState state = (MutableValueState) obj;
            // When both flags are false, an empty group with its own key is used; switching keys
            // leaves the effect's group, which ends the launched effect.
            if (!(boolean) ((SnapshotValueState) isEnabled).getValue() && !(boolean) ((SnapshotValueState) isLoading).getValue()) {
                av.startReplaceGroup(-143455237);
                av.endGroup(false);
            } else {
                av.startReplaceGroup(-144841960);
                boolean invalidKey1 = av.changed(this);
                Object rememberedValue = av.rememberedValue();
                // The effect lambda is rebuilt whenever this instance changes, and is otherwise
                // reused from the remembered slot.
                if (invalidKey1 || rememberedValue == ComposerConstants.EMPTY) {
                    rememberedValue = new LaunchedStateLambda(state, this, null, 7);
                    av.updateRememberedValue(rememberedValue);
                }
                EffectLauncher.launch(av, (ComposableBlock) rememberedValue, this);
                av.endGroup(false);
            }
        } else {
            av.skipToGroupEnd();
        }
        RestartScope s = av.endRestartGroup();
        if (s != null) {
            s.updateScope = new RestartLambda(changed, 11, this);
        }
    }
}
