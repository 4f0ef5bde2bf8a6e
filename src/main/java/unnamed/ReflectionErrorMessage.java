/*
 * Exception type whose warning text is passed unchanged to DescribedException.
 */
package unnamed;

public final class ReflectionErrorMessage extends DescribedException {
    public ReflectionErrorMessage(String warning) {
        super(warning);
    }
}
