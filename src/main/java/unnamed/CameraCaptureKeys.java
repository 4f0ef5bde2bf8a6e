/*
 * Declares three typed capture keys: an Integer extension mode, an Object request tag and a
 * Boolean flag for ignoring required 3A parameters. The static initializer builds each key once
 * from a type and a string name.
 */
package unnamed;

import java.util.HashMap;

public abstract class CameraCaptureKeys {

    public static final CaptureKey EXTENSION_MODE_KEY;
    public static final CaptureKey CAPTURE_REQUEST_TAG_KEY;
    public static final CaptureKey IGNORE_3A_KEY;

    static {
        // Reading the key registry makes sure CaptureKey is initialized first.
        HashMap keyRegistry = CaptureKey.REGISTRY;
        TypeResolver platform = ReflectionSupport.PLATFORM;
        // Each key pairs the type that the platform resolver returns for a Java class with its
        // dotted string name.
        EXTENSION_MODE_KEY =
                KeyFactory.create(
                        platform.typeOf(Integer.class),
                        "androidx.camera.camera2.pipe.extensionMode");

        CAPTURE_REQUEST_TAG_KEY =
                KeyFactory.create(
                        platform.typeOf(Object.class),
                        "androidx.camera.camera2.pipe.captureRequestTag");


        IGNORE_3A_KEY =
                KeyFactory.create(
                        platform.typeOf(Boolean.class),
                        "androidx.camera.camera2.pipe.ignore3ARequiredParameters");

    }
}
