package unnamed;

/**
 * A container for integer arrays and related static variables representing navigation styleable attributes.
 */
public abstract class NavigationStyleables {
    public static int[] DialogFragmentNavigator;

    public static int DialogFragmentNavigator_android_name;
    public static int[] FragmentNavigator;

    public static int FragmentNavigator_android_name;
    public static int[] NavHostFragment;

    public static int NavHostFragment_defaultNavHost;

    static {
        // Each array holds a single attribute id. The index fields are never assigned, so they
        // keep the int default 0, which is that single element.
        DialogFragmentNavigator = new int[]{16842755};
        FragmentNavigator = new int[]{16842755};
        NavHostFragment = new int[]{2130969007};
    }
}
