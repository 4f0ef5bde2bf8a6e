/*
 * An encoder whose encode always throws the error that ErrorFactory builds for the given value,
 * ignoring the options.
 */
package unnamed;

public final class FailureEncoder implements ValueEncoder {

  /** Singleton instance. */
  public static final FailureEncoder INSTANCE = new FailureEncoder();

  static {
    HashUtils.unmodifiable(
        HashUtils.singletonMap(
            FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object failure, Object options) {
    throw ErrorFactory.forValue(failure);
  }
}
