/*
 * Encodes a rollout assignment by adding its rollout id and then its variant id as strings to the
 * encoder context under rolloutId and variantId.
 */
package unnamed;

import java.io.IOException;

public final class RolloutEncoder implements ObjectEncoder {
    public static final RolloutEncoder INSTANCE = new RolloutEncoder();
    public static final FieldDescriptor ROLLOUT_ID_DESCRIPTOR = FieldDescriptor.of("rolloutId");
    public static final FieldDescriptor VARIANT_ID_DESCRIPTOR = FieldDescriptor.of("variantId");

    @Override
    public final void encode(Object value, Object objectEncoderContext) throws IOException {
        RolloutAssignment assignment = (RolloutAssignment) value;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        // The value must be a RolloutAssignmentData; other RolloutAssignment types make this cast
        // throw ClassCastException.
        String rolloutId = ((RolloutAssignmentData) assignment).rolloutId;
        context.add(ROLLOUT_ID_DESCRIPTOR, rolloutId);
        String variantId = ((RolloutAssignmentData) assignment).variantId;
        context.add(VARIANT_ID_DESCRIPTOR, variantId);
    }
}
