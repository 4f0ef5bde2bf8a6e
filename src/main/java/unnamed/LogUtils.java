/*
 * Wraps Android logging behind a global minimum level and also holds two Compose helpers. One
 * provides content inside a restartable group, and the other disposes a view's composition when
 * its lifecycle is destroyed.
 */
package unnamed;

import android.util.Log;

import androidx.compose.ui.platform.AbstractComposeView;

public abstract class LogUtils {
    public static int minLogLevel;

    static {
        // Log priorities here follow android.util.Log, where 3 is DEBUG. Because every wrapper
        // below uses 3 through 6, all of them log unless this value is raised.
        LogUtils.minLogLevel = 3;
    }

    public static final void ProvideContent(final ProvidedEntry value, final UnaryFunction content, final Composer composer, final int n) {
        final ComposerImpl s = (ComposerImpl)composer;
        s.startRestartGroup(-932836462);
        // Bit 4 or 2 records whether value changed, and bit 32 or 16 records whether content
        // changed. For example, with n = 0 and neither changed, n2 is 2 | 16 = 0x12, so the second
        // argument below is false.
        final int n2 = (s.changed(value) ? 4 : 2) | n | (s.changedInstance(content) ? 32 : 16);
        if (s.shouldExecute(n2 & 1, (n2 & 0x13) != 0x12)) {
            ContentRenderer.render(s, ContentFactory.create(value, content));
        }
        else {
            s.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it doesn't, the scope's update block is set to a
        // lambda holding n, value and content.
        final RestartScope v = s.endRestartGroup();
        if (v != null) {
            v.updateBlock = new ComposeRestartLambda(n, 2, value, content);
        }
    }

    public static final DisposeLambda disposeOnLifecycleDestroy(final AbstractComposeView owner, final LifecycleHolder lifecycle) {
        // Registers only while the state compares above DESTROYED. The returned DisposeLambda
        // holds the lifecycle and the observer so that both are available when it runs.
        if (lifecycle.currentState.compareTo(LifecycleState.DESTROYED) > 0) {
            final ViewLifecycleObserver observer = new ViewLifecycleObserver(3, owner);
            lifecycle.addObserver(observer);
            return new DisposeLambda(29, lifecycle, observer);
        }
        // When already destroyed, PathParser.fail is given the message parts, and the method
        // returns null if that call returns.
        PathParser.fail("Cannot configure ", owner, " to disposeComposition at Lifecycle ON_DESTROY: ", lifecycle, "is already destroyed");
        return null;
    }

    public static boolean isLoggable(final int n, final String s) {
        // Passes when the level is at or above minLogLevel, or when Android's per-tag setting
        // allows it. For example, with minLogLevel 3, a level-2 message is logged only if the tag
        // permits it.
        return LogUtils.minLogLevel <= n || Log.isLoggable(s, n);
    }

    public static void logDebug(final String p0, final String p1) {
        if (isLoggable(3, p0)) {
            Log.d(p0, p1);
        }
    }

    public static void logError(final String p0, final String p1) {
        if (isLoggable(6, p0)) {
            Log.e(p0, p1);
        }
    }

    public static void logErrorWithThrowable(final String p0, final String p1, final Throwable p2) {
        if (isLoggable(6, p0)) {
            Log.e(p0, p1, p2);
        }
    }

    public static void logInfo(final String p0, final String p1) {
        if (isLoggable(4, p0)) {
            Log.i(p0, p1);
        }
    }

    public static void logWarning(final String p0, final String p1) {
        if (isLoggable(5, p0)) {
            Log.w(p0, p1);
        }
    }

    public static void logWarningWithThrowable(final String p0, final String p1, final Throwable p2) {
        if (isLoggable(5, p0)) {
            Log.w(p0, p1, p2);
        }
    }
}
