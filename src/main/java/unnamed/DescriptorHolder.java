/*
 * Descriptor subclass that exposes one static CameraStateHolder built from DescriptorValues.vals
 * and passes its source up to the base class.
 */
package unnamed;

public final class DescriptorHolder extends DescriptorBase {

    public static final CameraStateHolder descriptor =
            new CameraStateHolder(DescriptorValues.vals);

    public DescriptorHolder(DescriptorSource source) {
        super(source);
    }

}
