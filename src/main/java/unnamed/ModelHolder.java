/*
 * Immutable wrapper carrying one ViewInsetsHelper, set once in the constructor.
 */
package unnamed;

public final class ModelHolder {
    public final ViewInsetsHelper value;

    public ModelHolder(ViewInsetsHelper value) {
        this.value = value;
    }
}
