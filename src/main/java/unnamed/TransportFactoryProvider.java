/*
 * Supplies a transport from the factory, always under the same name, with type choosing the
 * format. Type 0 uses json with a shared transformer and type 1 uses proto with a shared
 * transformer. Type 2 uses json with a new TabIndicatorInterpolator, and any other value uses
 * proto with a new IndexedTransformer.
 */
package unnamed;

public final class TransportFactoryProvider
implements ValueProvider {
    public final int type;
    public final SupportedEncodingFactory transport;

    public TransportFactoryProvider(SupportedEncodingFactory supportedEncodingFactory, int n) {
        this.type = n;
        this.transport = supportedEncodingFactory;
    }

    @Override
    public final Object get() {
        int type = this.type;
        SupportedEncodingFactory transport = this.transport;
        switch (type) {
            case 0: {
                return transport.create("FIREBASE_ML_SDK", new MimeType("json"), SharedInstances.JSON_TRANSFORMER);
            }
            case 1: {
                return transport.create("FIREBASE_ML_SDK", new MimeType("proto"), SharedDefaults.PROTO_TRANSFORMER);
            }
            case 2: {
                return transport.create("FIREBASE_ML_SDK", new MimeType("json"), new TabIndicatorInterpolator());
            }
            // Every type other than 0, 1 and 2, negatives included, ends up here.
            default: {
                return transport.create("FIREBASE_ML_SDK", new MimeType("proto"), new IndexedTransformer(6));
            }
        }
    }
}
