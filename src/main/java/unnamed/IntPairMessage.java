/*
 * Holds a message with two integers. The parsing constructor reads tags from a MessageInput, sets
 * presence bit 1 or 2 in bitField0 as each integer arrives, and copies any other field into an
 * unknown-fields buffer. getSerializedSize caches the encoded size, and writeTo writes only the
 * fields whose bit is set, followed by the raw unknown bytes. toBuilder merges this message into a
 * new IntPairMessageBuilder.
 */
package unnamed;

import java.io.IOException;

public final class IntPairMessage extends BaseMessage {
  public static final MessageParser PARSER;
  public static final IntPairMessage DEFAULT_INSTANCE;
  public final ByteData unknownFields;
  public int firstValue;
  public int bitField0;
  public int secondValue;
  public byte memoizedIsInitialized;
  /**
   * -1 means the size has not been computed yet; getSerializedSize stores the result here on its
   * first call.
   */
  public int memoizedSerializedSize;

  public IntPairMessage(MessageInput input) throws InvalidMessageException {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    this.firstValue = 0;
    this.secondValue = 0;
    ByteDataOutput unknownFieldsOutput = new ByteDataOutput();
    // Fields this class does not recognise are written through this stream into
    // unknownFieldsOutput, and the finally block turns them into bytes.
    MessageOutput unknownFieldsStream = MessageOutput.newInstance(unknownFieldsOutput, 1);
    boolean done = false;

    try {
      while(!done) {
        try {
          int tag = input.readTag();
          // A tag of 0 means the input has ended, so the loop stops.
          if (tag == 0) {
            done = true;
            continue;
          }

          if (tag == 8) {
            // The presence bit tells writeTo and getSerializedSize to emit the field even when the
            // value read is 0.
            this.bitField0 |= 1;
            this.firstValue = input.readInt();
            continue;
          }

          if (tag == 16) {
            this.bitField0 |= 2;
            this.secondValue = input.readInt();
            continue;
          }

          // Unknown fields are kept; parsing stops when a field cannot be skipped.
          if (input.skipField(tag, unknownFieldsStream)) {
            continue;
          }

          // If skipField returns false, parsing ends quietly, and the fields read so far stay set.
          done = true;
          continue;
        } catch (InvalidMessageException invalid) {
          // The half-built message is attached to the exception so a caller can inspect what was
          // parsed before the failure.
          invalid.unfinishedMessage = this;
          throw invalid;
        } catch (IOException ioException) {
          InvalidMessageException invalid = new InvalidMessageException(ioException.getMessage());
          invalid.unfinishedMessage = this;
          throw invalid;
        }
      }
    } finally {
      try {
        // This runs even when parsing throws, so the final unknownFields field is always assigned.
        // Flush errors are swallowed so that this assignment still happens.
        unknownFieldsStream.flush();
      } catch (IOException ignored) {
      } finally {
        this.unknownFields = unknownFieldsOutput.toByteData();
      }

    }

  }

  @Override
  public final boolean isInitialized() {
    byte initialized = this.memoizedIsInitialized;
    if (initialized == 1) {
      return true;
    } else {
      // Both branches return true; the flag only records that the check has run.
      this.memoizedIsInitialized = 1;
      return true;
    }
  }

  @Override
  public final int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    } else {
      int total = 0;
      // Example: if firstValue is set, secondValue is not, and 3 unknown bytes exist, the total is
      // computeIntSize(1, firstValue) plus 3.
      if ((this.bitField0 & 1) == 1) {
        total = 0 + MessageOutput.computeIntSize(1, this.firstValue);
      }

      if ((this.bitField0 & 2) == 2) {
        total += MessageOutput.computeIntSize(2, this.secondValue);
      }

      total += this.unknownFields.size();
      this.memoizedSerializedSize = total;
      return total;
    }
  }

  @Override
  public final BaseMessageBuilder newBuilderForType() {
    int mode = 0;
    return new IntPairMessageBuilder(mode);
  }

  @Override
  public final BaseMessageBuilder toBuilder() {
    int mode = 0;
    IntPairMessageBuilder builder = new IntPairMessageBuilder(mode);
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final void writeTo(MessageOutput output) {
    // Filling the size cache before writing lets later size queries skip the computation.
    this.getSerializedSize();
    if ((this.bitField0 & 1) == 1) {
      output.writeInt(1, this.firstValue);
    }

    if ((this.bitField0 & 2) == 2) {
      output.writeInt(2, this.secondValue);
    }

    output.writeRawBytes(this.unknownFields);
  }

  static {
    PARSER = new MessageParser(0);
    // The default instance has no presence bits set, so writeTo emits only its unknown fields.
    DEFAULT_INSTANCE = new IntPairMessage();
    DEFAULT_INSTANCE.firstValue = 0;
    DEFAULT_INSTANCE.secondValue = 0;
  }

  public IntPairMessage() {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = ByteData.EMPTY;
  }

  public IntPairMessage(IntPairMessageBuilder builder) {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = builder.unknownFields;
  }
}
