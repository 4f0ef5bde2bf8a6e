/*
 * Wraps an `AnnotationArgument` as an `AnnotationValue`, taking equality, hash and string form
 * from the wrapped value.
 */
package unnamed;

public final class AnnotationValueWrapper extends AnnotationValue {

    public final AnnotationArgument value;

    public AnnotationValueWrapper(AnnotationArgument value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise only another wrapper whose value is equal
        // matches.
        if (this != obj) {
            if (obj instanceof AnnotationValueWrapper) {
                AnnotationValueWrapper that = (AnnotationValueWrapper) obj;
                if (this.value.equals(that.value)) return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        // Prints, for example, `AnnotationValue(x)` for a value whose string form is `x`.
        return "AnnotationValue(" + this.value + ')';
    }
}
