/*
 * Supplies SettingsViewModel instances: each get() call pulls one value from each of the seven
 * providers and passes them to a new view model.
 */
package unnamed;

public final class SettingsViewModelFactory implements ValueFactory {
    public final ValueProvider clockProvider;
    public final ValueProvider dispatcherProvider;
    public final ValueProvider navigatorProvider;
    public final ValueProvider sessionProvider;
    public final ValueProvider storeProvider;
    public final ValueProvider tokenProvider;
    public final ValueProvider userProvider;

    public SettingsViewModelFactory(ValueProvider userProvider, ValueProvider sessionProvider, ValueProvider tokenProvider, ValueProvider navigatorProvider, ValueProvider clockProvider, ValueProvider storeProvider, ValueProvider dispatcherProvider) {
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.tokenProvider = tokenProvider;
        this.navigatorProvider = navigatorProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Arguments go in the order user, session, token, navigator, clock, store, dispatcher,
        // which differs from the field declaration order. Each value is cast, so a provider of the
        // wrong type throws ClassCastException.
        return new SettingsViewModel((UserRepository) this.userProvider.get(), (SessionRepository) this.sessionProvider.get(), (TokenRepository) this.tokenProvider.get(), (Navigator) this.navigatorProvider.get(), (ClockService) this.clockProvider.get(), (PreferenceStore) this.storeProvider.get(), (ContextElements) this.dispatcherProvider.get());
    }
}
