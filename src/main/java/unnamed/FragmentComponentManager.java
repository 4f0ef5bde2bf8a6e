/*
 * Lazily builds one component per owner and caches it, using double-checked locking on a private
 * lock so concurrent getComponent calls build it once. The constructor that was called fixes
 * variant. The fragment constructor builds the component from the attached activity's entry point,
 * and the MultiHandler constructor delegates to buildAnalyticsComponent. createComponent needs the
 * fragment to already have a host with an activity. unwrapContext walks wrapper chains down to the
 * first Activity or non-wrapper context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class FragmentComponentManager implements ComponentSupplier {

    public final Object owner;
    public final Object lock;
    // 0: component built by a MultiHandler, 1: component built for a fragment
    public final int variant;
    /**
     * Volatile so that a thread which skips the lock after the first null check still sees a fully
     * published component.
     */
    public volatile ComponentInstance component;

    public FragmentComponentManager(BaseFragment fragment) {
        this.variant = 1;
        this.lock = new Object();
        this.owner = fragment;
    }

    @Override
    public final Object getComponent() {
        switch (variant) {
            case 0:
                if (component == null) {
                    synchronized (lock) {
                        if (component == null) {
                            component = ((MultiHandler) owner).buildAnalyticsComponent();
                        }
                    }
                }
                return component;
            default:
                if (component == null) {
                    synchronized (lock) {
                        if (component == null) {
                            component = createComponent();
                        }
                    }
                }
                return component;
        }
    }

    public FragmentComponentBuilder createComponent() {
        FragmentHost activity = ((BaseFragment) owner).host;
        Context context = activity == null ? null : activity.hostActivity;
        if (context != null) {
            // Fails unless the host activity implements ComponentHolder, and puts the actual class
            // in the message.
            DeviceChecks.checkState(context instanceof ComponentHolder, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", context.getClass());

            FragmentHost activity2 = ((BaseFragment) owner).host;
            if (activity2 == null) {
                context = null;
            } else {
                context = activity2.hostActivity;
            }

            // The activity's entry point supplies the singleton and activity components that the
            // new fragment builder receives.
            ActivityComponentImpl entryPoint = (ActivityComponentImpl) EntryPointLookup.get(FragmentComponentEntryPoint.class, context);
            return new FragmentComponentBuilder(entryPoint.singletonComponent, entryPoint.activityComponent);
        }

        // Reached when the fragment has no host or the host has no activity. If report returns,
        // null is returned and stays uncached, so the next getComponent call tries again.
        ErrorReporter.report("Hilt Fragments must be attached before creating the component.");
        return null;
    }

    public FragmentComponentManager(MultiHandler multiHandler) {
        this.variant = 0;
        this.lock = new Object();
        this.owner = multiHandler;
    }

    /**
     * Example: a ContextWrapper around an Activity yields that Activity, and a chain ending in a
     * plain non-wrapper context yields that context. Null passes through unchanged because
     * instanceof is false for it.
     */
    public static final Context unwrapContext(Context appContext) {
        Context appContext1 = appContext;
        while ((appContext1 instanceof ContextWrapper) && !(appContext1 instanceof Activity)) {
            appContext1 = ((ContextWrapper) appContext1).getBaseContext();
        }
        return appContext1;
    }
}
