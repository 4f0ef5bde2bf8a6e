/*
 * Builds one of three objects for the argument it is given, with the kind fixed by mode at
 * construction: mode 0 builds a LocalStore, mode 1 an AnalyticsStore, and every other mode a
 * ThrottledEventLogger. Each branch takes the application context and a ConfigService from the
 * ServiceLocator singleton. Mode 0 expects MLKitLoggingOptions, mode 1 ignores the argument, and
 * the rest expect ConnectionParams.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ModelFactory extends MemberFactory {
    public final int mode;

    public ModelFactory(int i) {
        super(7);
        this.mode = i;
    }

    @Override
    public final Object create(Object obj) {
        switch (this.mode) {
            case 0:
                MLKitLoggingOptions options = (MLKitLoggingOptions) obj;
                Object lock = LocalStore.lock;
                ServiceLocator serviceLocator = ServiceLocator.getInstance();
                Context context = ServiceLocator.getInstance().getApplicationContext();
                // The options reach LocalStore only through this ContentSlot, which is passed
                // along with the context and ConfigService.
                ContentSlot contentSlot = new ContentSlot(context, options);
                Context appContext = serviceLocator.getApplicationContext();
                return new LocalStore(appContext, (ConfigService) serviceLocator.get(ConfigService.class), contentSlot);
            case 1:
                Object lock2 = AnalyticsStore.lock;
                ServiceLocator serviceLocator2 = ServiceLocator.getInstance();
                Context context2 = ServiceLocator.getInstance().getApplicationContext();
                ArrayList journal = new ArrayList();
                ConfigInterceptor interceptor = new ConfigInterceptor(6);
                ContentTypes contentTypes = ContentTypes.INSTANCE;
                // initialize receives the context before getInstance is called, and the content
                // types are then registered with that registry instance.
                Registry3.initialize(context2);
                Registry3.getInstance().register(contentTypes);
                ContentTypes.supportedTypes.contains(new MimeType("json"));
                journal.add(interceptor);
                return new AnalyticsStore(serviceLocator2.getApplicationContext(), (ConfigService) serviceLocator2.get(ConfigService.class));
            default:
                // Any mode other than 0 and 1 lands here, so an argument that is not
                // ConnectionParams fails this cast with ClassCastException.
                ConnectionParams key = (ConnectionParams) obj;
                Object cached = ThrottledEventLogger.cachedInstance;
                ServiceLocator serviceLocator3 = ServiceLocator.getInstance();
                Context applicationContext = ServiceLocator.getInstance().getApplicationContext();
                // The same key goes into the callback, while its path is also passed to the logger
                // as a separate argument.
                ParamsCallback callFactory = new ParamsCallback(applicationContext, key);
                String path = key.path;
                Context applicationContext2 = serviceLocator3.getApplicationContext();
                return new ThrottledEventLogger(applicationContext2, (ConfigService) serviceLocator3.get(ConfigService.class), callFactory, path);
        }
    }
}
