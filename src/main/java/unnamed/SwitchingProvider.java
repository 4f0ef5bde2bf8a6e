/*
 * Supplies one of two session objects, chosen by which constructor ran. Index 0 builds a
 * SessionController from all five providers, and index 1 builds a SessionRunner from an
 * application instance plus four providers. Each get call asks the providers again and returns a
 * new object.
 */
package unnamed;

public final class SwitchingProvider implements InstanceSource
{
    public final int index;
    public final BindingProvider first;
    public final BindingProvider second;
    public final BindingProvider third;
    public final BindingProvider fourth;
    public final BindingProvider fifth;

    public SwitchingProvider(InstanceBinding instanceBinding, BindingProvider first, BindingProvider second, BindingProvider third, BindingProvider fourth) {
        super();
        this.index = 1;
        // The instance binding is kept in the fifth slot, and get reads its application instance
        // back from there.
        this.fifth = instanceBinding;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public SwitchingProvider(BindingProvider first, BindingProvider second, BindingProvider third, BindingProvider fourth, BindingProvider fifth) {
        super();
        this.index = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        switch(this.index) {
            case 0: {
                return new SessionController((ClockSource)this.first.get(), (DispatcherSource)this.second.get(), (AppInfo)this.third.get(), (SessionSettings)this.fourth.get(), (RemoteSessionConfigs)this.fifth.get());
            }
            default: {
                // This cast holds only for objects from the first constructor, the only one that
                // sets index 1.
                InstanceBinding binding = (InstanceBinding)this.fifth;
                ApplicationHandle application = (ApplicationHandle)binding.instance;
                return new SessionRunner(application, (DispatcherSource)this.first.get(), (SessionRepository)this.second.get(), (EventGateway)this.third.get(), (ConnectivityMonitor)this.fourth.get());
            }
        }
    }
}
