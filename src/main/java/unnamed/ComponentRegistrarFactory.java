/*
 * Builds one component from a dependency container and picks the recipe by the handle fixed at
 * construction. Every recipe also receives the registrar stored with the handle.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public final int handle;
    public final ComponentRegistrar input;

    public ComponentRegistrarFactory(ComponentRegistrar registrar, int handle) {
        this.handle = handle;
        this.input = registrar;
    }

    @Override
    public final Object create(DependencyResolver container) {
        ComponentRegistrar registrar = input;
        // Handle 0 builds a HeartBeatController and handles 1 and 2 defer to the messaging and
        // performance registrars; any other value, negative ones included, falls through to remote
        // config.
        switch (handle) {
            case 0:
                // In this case the registrar is the qualifier key used to look up the Executor in
                // the container.
                return new HeartBeatController((Context) container.get(Context.class),
                        ((AppInstance) container.get(AppInstance.class)).getPersistenceKey(),
                        container.setOf(ComponentRegistrar.of(HeartBeatConsumer.class)),
                        container.getProvider(UserAgentPublisher.class),
                        (Executor) container.getQualified(registrar));
            case 1:
                return FirebaseMessagingRegistrar.a(registrar, container);
            case 2:
                return FirebasePerfRegistrar.b(registrar, container);
            default:
                return RemoteConfigRegistrar.a(registrar, container);
        }
    }
}
