/*
 * Encodes a NetworkInfo by adding its network type and then its mobile subtype to the encoder
 * context under the networkType and mobileSubtype field names.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor NETWORK_TYPE_DESCRIPTOR = FieldDescriptor.of("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE_DESCRIPTOR = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object value, Object objectEncoderContext) throws IOException {
        NetworkInfo networkInfo = (NetworkInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        // Only NetworkInfoData instances work; another NetworkInfo implementation makes this cast
        // throw ClassCastException.
        NetworkType networkType = ((NetworkInfoData) networkInfo).networkType;
        context.add(NETWORK_TYPE_DESCRIPTOR, networkType);
        MobileSubtype mobileSubtype = ((NetworkInfoData) networkInfo).mobileSubtype;
        context.add(MOBILE_SUBTYPE_DESCRIPTOR, mobileSubtype);
    }
}
