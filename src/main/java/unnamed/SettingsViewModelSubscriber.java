/*
 * Forwards each event to the subscriber read from viewModel.subscriber, then returns
 * UnitValue.INSTANCE; both owner accessors return that same viewModel property.
 */
package unnamed;

public final class SettingsViewModelSubscriber extends AccessorBase implements EventConsumer {
    public final ObservedProperty viewModel;

    public SettingsViewModelSubscriber(ObservedProperty observedProperty) {
        this.viewModel = observedProperty;
    }

    @Override
    public final CallableBase getLifecycleOwner() {
        return this.viewModel;
    }

    @Override
    public final PropertyBase getSavedStateOwner() {
        return this.viewModel;
    }

    @Override
    public final Object onEvent(Object obj) {
        ((SettingsViewModelSubscriber) this.viewModel.subscriber.getValue()).call(obj);
        return UnitValue.INSTANCE;
    }
}
