/*
 * Two-argument block whose kind decides how the three captured objects are read and which call
 * they are passed to. Most kinds treat the first call argument as the composer and forward the
 * captured values to one screen helper with ComposeFlags.of(1). Kind 4 instead applies a drag
 * position to a scroll dispatcher. The default kind draws a top bar, subject to recomposition
 * checks.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public final class ContentLambda2 implements ComposableBlock {
    /**
     * Selects the branch in invoke: values 0 to 5 each have their own branch and any other value
     * takes the default branch.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ContentLambda2(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override // unnamed.ComposableBlock
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ScreenState state = (ScreenState) this.firstArg;
                ClickCallback callback1 = (ClickCallback) this.secondArg;
                ClickCallback callback2 = (ClickCallback) this.thirdArg;
                ComposerRef composer = (ComposerRef) obj;
                ((Integer) obj2).getClass();
                ScreenHelper.showPanel(state, callback1, callback2, composer, ComposeFlags.of(1));
                return UnitValue.INSTANCE;
            }
            case 1: {
                ScreenState state = (ScreenState) this.firstArg;
                ClickCallback callback1 = (ClickCallback) this.secondArg;
                UiModifier mod = (UiModifier) this.thirdArg;
                ComposerRef composer = (ComposerRef) obj;
                ((Integer) obj2).getClass();
                ScreenHelper.showSingle(state, callback1, mod, composer, ComposeFlags.of(1));
                return UnitValue.INSTANCE;
            }
            case 2: {
                TabState tabState = (TabState) this.firstArg;
                ClickCallback callback1 = (ClickCallback) this.secondArg;
                ClickCallback callback2 = (ClickCallback) this.thirdArg;
                ComposerRef composer = (ComposerRef) obj;
                ((Integer) obj2).getClass();
                TabHelper.show(tabState, callback1, callback2, composer, ComposeFlags.of(1));
                return UnitValue.INSTANCE;
            }
            case 3: {
                Bitmap bitmap = (Bitmap) this.firstArg;
                String bitmapUrl = (String) this.secondArg;
                UiModifier mod = (UiModifier) this.thirdArg;
                ComposerRef composer = (ComposerRef) obj;
                ((Integer) obj2).getClass();
                ComposeImageHelper.renderBitmap(bitmap, bitmapUrl, mod, composer, ComposeFlags.of(1));
                return UnitValue.INSTANCE;
            }
            case 4: {
                DragState dragState = (DragState) this.firstArg;
                DelayRepository delayRepository = (DelayRepository) this.secondArg;
                ScrollLogicHolder holder = (ScrollLogicHolder) this.thirdArg;
                float value = (Float) obj;
                ((Float) obj2).getClass();
                // The delta sent to the scroll is the new drag value minus what has already been
                // consumed, converted and given a direction. For example, value 30 with offset 10
                // dispatches the converted 20.
                long offset = delayRepository.applyDirection(delayRepository.convert(value - dragState.offset));
                DelayRepository logic = holder.logic;
                float consumedPixels = delayRepository.convert(delayRepository.removeDirection(logic.dispatchScroll(logic.scrollScope, offset, 1)));
                // Only the part the scroll consumed is added to the offset, so any unconsumed
                // remainder is offered again on the next call.
                dragState.offset += consumedPixels;
                return UnitValue.INSTANCE;
            }
            case 5: {
                List items = (List) this.firstArg;
                UnaryFunction onClicked = (UnaryFunction) this.secondArg;
                UiModifier mod = (UiModifier) this.thirdArg;
                ComposerRef composer = (ComposerRef) obj;
                ((Integer) obj2).getClass();
                SettingsComposables.SettingsList(items, onClicked, mod, composer, ComposeFlags.of(1));
                return UnitValue.INSTANCE;
            }
            default: {
                SettingsHubViewModel viewModel = (SettingsHubViewModel) this.firstArg;
                ClickCallback onBack = (ClickCallback) this.secondArg;
                TextFormatter formatter = (TextFormatter) this.thirdArg;
                ComposerRef composerRef = (ComposerRef) obj;
                int flags = (Integer) obj2;
                // The low two bits equal to 2 mark the inputs as unchanged. Flags 2 give changed
                // false and i 0, while flags 1 give changed true and i 1.
                boolean changed = (flags & 3) != 2;
                int i = flags & 1;
                ComposerState composer = (ComposerState) composerRef;
                // When shouldRecompose returns false, the composer skips the group instead of
                // reading the title and drawing the bar.
                if (composer.shouldRecompose(i, changed)) {
                    String title = (String) viewModel.titleState.getValue();
                    LazyFactory.renderTopBar(title, onBack, NavIcon.BACK, formatter.format(DismissAction.BACK), true, composer, 24960, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Builds the same state as the four-argument constructor.
     */
    public ContentLambda2(Object firstArg, Object secondArg, Object thirdArg, int unused, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
}
