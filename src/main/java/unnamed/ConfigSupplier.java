/*
 * Runs a wrapped ExceptionCallback against a stored request, passing options that are rebuilt from
 * the current session and a type resolver at call time.
 */
package unnamed;

public final class ConfigSupplier implements ClickCallback {
    /**
     * Its callback field is cast to ExceptionCallback on every call, so it must hold that type.
     */
    public final ItemBinding3 source;
    public final ConfigRequest request;
    public final ConfigOptions options;
    public final SessionHolder session;
    public final JavaClassifierType resolver;

    public ConfigSupplier(ItemBinding3 source, ConfigRequest request, ConfigOptions options, SessionHolder session, JavaClassifierType resolver) {
        this.source = source;
        this.request = request;
        this.options = options;
        this.session = session;
        this.resolver = resolver;
    }

    @Override
    public final Object call() {
        ExceptionCallback callback = (ExceptionCallback) source.callback;
        SessionInfo sessionInfo = session.currentSession();
        AnnotatedTypeBase annotated = sessionInfo != null ? sessionInfo.annotatedType() : null;
        // Options pass through two copyWith calls: the first takes the session's annotated type,
        // or null when there is no current session, and the second takes the resolver's
        // hasTypeParameters result.
        return callback.execute(request, ConfigOptions.copyWith(ConfigOptions.copyWith(options, null, false, null, annotated, 31), null, resolver.hasTypeParameters(), null, null, 59));
    }
}
