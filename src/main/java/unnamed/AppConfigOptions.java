/*
 * Declares one configuration option whose value is a RequestConfigurator, defaulting to null.
 */
package unnamed;

public abstract class AppConfigOptions {
    public static final ConfigOption CAPTURE_REQUEST_CONFIGURATOR = new ConfigOption("camerax.core.appConfig.captureRequestConfigurator", RequestConfigurator.class, null);
}
