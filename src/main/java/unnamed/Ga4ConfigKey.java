package unnamed;

/**
 * Remote flag keys under which the library's GA4 credentials are kept.
 */
public enum Ga4ConfigKey {
    GA4_MEASUREMENT_ID("ga4MeasurementId"),
    GA4_CLIENT_SECRET("ga4ClientSecret"),
    GA4_KEY("ga4Key"),
    GA4_IV("ga4Iv");

    private final String key;

    Ga4ConfigKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
