/*
 * Pointer input handler whose index chooses between two gesture routines. Index 0 runs a
 * per-gesture loop for a GestureOwner target; any other index runs a scoped routine over a
 * PointerState target.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final int index;
    public final Object target;

    public PointerHandler(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(CompositeTransition compositeTransition, ContinuationRef continuation) {
        Object obj;
        switch (this.index) {
            case 0:
                Object u = PointerGestures.forEachGesture(compositeTransition, new ViewCollectSuspendLambda((GestureOwner) this.target, null, 0), continuation);
                obj = SuspendMarker.COROUTINE_SUSPENDED;
                // Following the coroutine convention, COROUTINE_SUSPENDED is passed back when the
                // work suspends, and any finished result is replaced by Unit.
                if (u != obj) {
                    return UnitValue.INSTANCE;
                }
                return u;
            default:
                Object u2 = ScopeRunner.runScoped(new IndexedSuspendLambda(compositeTransition, (PointerState) this.target, null, 23), continuation);
                obj = SuspendMarker.COROUTINE_SUSPENDED;
                if (u2 != obj) {
                    return UnitValue.INSTANCE;
                }
                return u2;
        }
    }
}
