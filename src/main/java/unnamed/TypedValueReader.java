/*
 * Contract for reading a value of a declared reflective type from a ValueInput.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypedValueReader {
    Type getType();
    Object read(ValueInput input);
}
