/*
 * Renders a scaffold whose body and one slot are built from the content model and click callback.
 * It follows the composer's group protocol: start a group, work out which inputs changed, then
 * either emit or skip. Finally it ends the group and registers a restart block.
 */
package unnamed;

public abstract class ComposeHelper {
    public static final long paddingValue = PackedTextUnit.fromInt(26);

    public static final void showContent(ContentModel content, ClickCallback onClick, UiComposer composer, int $changed) {
        onClick.getClass();
        UiComposerImpl composer2 = (UiComposerImpl) composer;
        composer2.startGroup(397556549);
        // For content, 0x4 means changed and 0x2 unchanged; for onClick, 0x20 means changed and
        // 0x10 unchanged; both are OR-ed onto the caller's flags.
        int $dirty = ($changed | (composer2.changed(content) ? 0x4 : 0x2) | (composer2.changedInstance(onClick) ? 0x20 : 0x10));
        // The second argument is false only when bit 0 is clear and both "unchanged" bits (0x2 and
        // 0x10) are set, e.g. $dirty 0x12 gives false.
        if (composer2.shouldExecute(($dirty & 0x1), (($dirty & 0x13) != 0x12))) {
            ScaffoldLayout.show(null,
                    LambdaFactory.create(-1846779127, new ContentLambda(content, onClick), composer2),
                    null, null, null, 0, UiDefaults.standard, 0L, null,
                    LambdaFactory.create(1573259796, new SlotLambda(0, content), composer2),
                    composer2, 805306416, 445);
        }
        else {
            composer2.skipToGroupEnd();
        }
        RestartScope updateScope = composer2.endGroup();
        if (updateScope != null) {
            // The restart block captures content, onClick and the original $changed, so a later
            // recomposition can call back with the same inputs.
            updateScope.block = new ContentLambda(content, onClick, $changed);
        }
    }
}
