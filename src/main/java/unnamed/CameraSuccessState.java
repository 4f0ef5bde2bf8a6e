/*
 * Success state that records the active camera; two states are equal only when they hold the very
 * same camera object.
 */
package unnamed;

public final class CameraSuccessState implements CameraState {
    public final CameraChoice camera;

    public CameraSuccessState(CameraChoice newCamera) {
        this.camera = newCamera;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraSuccessState)) {
            return false;
        }
        // Uses reference identity, so two distinct but equal camera objects give unequal states.
        return camera == ((CameraSuccessState) obj).camera;
    }

    @Override
    public final int hashCode() {
        return camera.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(activeCamera=" + camera + ")";
    }
}
