/*
 * Unchecked exception wrapping a given cause under a fixed message about non-Glide code.
 */
package unnamed;

public final class UnexpectedLibraryException extends RuntimeException {

  public UnexpectedLibraryException(Throwable cause) {
    super("Unexpected exception thrown by non-Glide code", cause);
  }
}
