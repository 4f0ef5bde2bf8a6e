/*
 * Returns a RememberedPair for a popup position and a vertical bias inside a composer group,
 * reusing the shared DEFAULT_PAIR when both arguments equal their defaults. Otherwise the pair is
 * kept as the composer's remembered value and is rebuilt only when a flag in i or the composer
 * reports a change, or when nothing is stored yet.
 */
package unnamed;

public abstract class RememberedPairs {
    public static final RememberedPair DEFAULT_PAIR = new RememberedPair(PopupPositions.DEFAULT, PairDefaults.DEFAULT);

    public static final RememberedPair remember(PopupPosition modifier, VerticalBias verticalBias, UiComposer composer, int i) {
        // The default path still opens and ends its own group key, so the group structure stays
        // balanced, but it reads no remembered slot.
        if (modifier.equals(PopupPositions.DEFAULT) && verticalBias.equals(PairDefaults.DEFAULT)) {
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            composerImpl.startReplaceableGroup(-1073830487);
            composerImpl.end(false);
            return DEFAULT_PAIR;
        }
        UiComposerImpl composerImpl2 = (UiComposerImpl) composer;
        composerImpl2.startReplaceableGroup(-1073779616);
        // The flag bits in i tell whether each argument is already known to be changed or unchanged.
        boolean changed = ((i & 0xe ^ 6) > 4 && composerImpl2.changed(modifier) || (i & 6) == 4)
                | !(((i & 0x70 ^ 0x30) <= 32 || !composerImpl2.changed(verticalBias)) && (i & 0x30) != 32);
        // The non-short-circuit | above evaluates both halves, so verticalBias is still checked
        // with the composer when needed. With i = 0 both arguments are checked by
        // composer.changed; with i = 4 the modifier counts as changed without asking; when (i &
        // 0x30) is 32 the bias counts as changed.
        Object rememberedValue = composerImpl2.rememberedValue();
        // EMPTY means no value has been stored yet, so the first call always builds a pair.
        if (changed || rememberedValue == UiComposerKeys.EMPTY) {
            rememberedValue = new RememberedPair(modifier, verticalBias);
            composerImpl2.updateRememberedValue(rememberedValue);
        }
        RememberedPair rememberedPair = (RememberedPair) rememberedValue;
        composerImpl2.end(false);
        return rememberedPair;
    }
}
