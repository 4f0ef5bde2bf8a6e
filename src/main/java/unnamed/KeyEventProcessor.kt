/*
 * Maps key events to key ids and action codes, and runs suspending actions one after another.
 */
package unnamed

import android.graphics.Rect
import android.view.KeyEvent

abstract class KeyEventProcessor {
    abstract fun bounds(): Rect

    companion object {

        fun keyEventToId(event: KeyEvent): Long = KeyMapping.keyIdOf(event.keyCode)

        /**
         * Gives 2 for ACTION_DOWN and 1 for ACTION_UP; ACTION_MULTIPLE and any other action give
         * 0.
         */
        fun actionToType(event: KeyEvent): Int = when (event.action) {
            KeyEvent.ACTION_DOWN -> 2
            KeyEvent.ACTION_UP -> 1
            else -> 0
        }

        suspend fun processAll(collection: Collection<SuspendingAction>) {
            collection.forEach { action -> action.execute() }
        }
    }
}
