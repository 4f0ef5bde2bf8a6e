/*
 * Suspension state for FileStreamWriter.write: it keeps the stream, offset, last result and label,
 * and on resume records the result and calls write again with itself.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;

public final class WriteContinuation extends ContinuationBase {
   public FileOutputStream outputStream;
   public long offset;
   public Object result;
   public int label;

   public WriteContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) throws IOException {
      this.result = result;
      // Sets the sign bit of label before re-entering write.
      this.label |= Integer.MIN_VALUE;
      return FileStreamWriter.write(null, this);
   }
}
