/*
 * Composable lambda that keeps a fragment and a mode. Mode 0 wraps a remembered mode-1 instance of
 * this class in ThemeHost. Any other mode collects the fragment's view-model UI state and renders
 * it through SearchRequestBase.show, passing the fragment's bitmap provider and a remembered click
 * action. Both branches ask the composer whether to run and skip the group when it declines.
 */
package unnamed;

public final class BitmapLambda implements ComposableBlock {
    public final int mode;
    public final BitmapHostFragment viewModel;

    public BitmapLambda(BitmapHostFragment viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        BitmapHostFragment host = viewModel;
        UiComposer composer = (UiComposer) p1;
        int changed = (Integer) p2;
        switch (mode) {
            case 0: {
                // The composer gets two inputs: whether the low two bits of the changed flags
                // differ from 2, and bit 0 as a force flag.
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRun(force, shouldRun)) {

                    BitmapLambda content = new BitmapLambda(host, 1);

                    // The integer key tags the remembered content lambda, so the same mode-1
                    // instance is reused across recompositions; 384 is passed as the changed
                    // flags.
                    ThemeHost.wrap(LambdaMemo.remember(-1911717013, content, composerImpl), composerImpl, 384);
                } else {

                    composerImpl.skipGroup();
                }

                break;
            }
            default: {
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRun(force, shouldRun)) {

                    // Collects the view model's uiState as composition state and reads its current
                    // value, so this group recomposes when the state changes.
                    BitmapUiState uiState = (BitmapUiState) androidx.compose.runtime.d.a(((BitmapViewModel) host.viewModelLazy.getValue()).uiState, composerImpl).getValue();
                    BitmapProvider bitmapProvider = host.bitmapProvider;
                    if (bitmapProvider == null) {
                        // bitmapProvider must be assigned on the fragment before this content
                        // composes; otherwise this throws.
                        ArgumentChecks.throwUninitialized("bitmapProvider");
                        throw null;
                    }
                    boolean hostChanged = composerImpl.changedInstance(host);
                    Object onAction = composerImpl.rememberedValue();
                    // A new action is created only when the fragment instance changed or nothing
                    // is remembered yet, so the same callback object survives recompositions.
                    if (hostChanged || onAction == ComposerMarkers.EMPTY) {
                        onAction = new IndexedAction(5, host);
                        composerImpl.updateRememberedValue(onAction);
                    }

                    int $dirty = 0;
                    SearchRequestBase.show(uiState, bitmapProvider, (ClickCallback) onAction, composerImpl, $dirty);
                } else {

                    composerImpl.skipGroup();
                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
