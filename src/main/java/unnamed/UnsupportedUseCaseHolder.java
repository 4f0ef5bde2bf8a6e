/*
 * Value holder for a single camera use case that is not supported; equality, hash and string form
 * all derive from that one field, so two holders of equal use cases are interchangeable as map
 * keys or set members.
 */
package unnamed;

public final class UnsupportedUseCaseHolder implements UseCaseSupport {
    public final CameraUseCase unsupportedUseCase;

    public UnsupportedUseCaseHolder(final CameraUseCase unsupportedUseCase) {
        super();
        this.unsupportedUseCase = unsupportedUseCase;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof UnsupportedUseCaseHolder) {
                final UnsupportedUseCaseHolder unsupportedUseCaseHolder = (UnsupportedUseCaseHolder)o;
                if (this.unsupportedUseCase.equals(unsupportedUseCaseHolder.unsupportedUseCase)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.unsupportedUseCase.hashCode();
    }

    @Override
    public final String toString() {
        return "UnsupportedUseCase(unsupportedUseCase=" + this.unsupportedUseCase + ')';
    }
}
