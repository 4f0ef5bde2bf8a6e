/*
 * Screen host contract exposing authorizing, navigating and stopped flags, a ScreenFlow and a
 * DependencyInitializer.
 */
package unnamed;

public interface ScreenState2 extends ScreenHost, FlowProvider {
    boolean isAuthorizing();

    boolean isNavigating();

    boolean isStopped();

    @Override
    ScreenFlow getFlow();

    DependencyInitializer getInitializer();
}
