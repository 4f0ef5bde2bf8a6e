/*
 * Builds one shared ObjectStateFactory from StateDefaults.DEFAULT_VALUE when the class
 * initializes.
 */
package unnamed;

public abstract class StateFactories {
    public static final ObjectStateFactory defaultValue;

    static {
        StateDefaults initial = StateDefaults.DEFAULT_VALUE;
        defaultValue = new ObjectStateFactory(initial);
    }
}
