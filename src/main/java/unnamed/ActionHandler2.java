/*
 * Abstract action: subclasses must implement execute, while onFinished is an optional hook that
 * does nothing by default.
 */
package unnamed;

public abstract class ActionHandler2 {
    public abstract void execute();

    public void onFinished() {
    }
}
