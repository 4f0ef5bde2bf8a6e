/*
 * Messages that measure themselves via SizeContext and write to OutputStream2.
 */
package unnamed;

import java.io.IOException;

public abstract class BaseMessage {
    protected int memoizedHashCode;

    public abstract int measure(SizeContext sizeContext);

    public abstract void writeTo(OutputStream2 outputStream2) throws IOException;
}
