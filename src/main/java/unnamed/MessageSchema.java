package unnamed;

/**
 * Per-type operations for reading, writing, merging, comparing and sizing messages.
 */
public interface MessageSchema {

  /**
   * Writes every field of message to writer.
   */
  void writeTo(Object message, MultiDispatcher writer);

  /**
   * Reads fields from reader and merges them into message.
   */
  void mergeFrom(Object message, CodedInputReader reader, ExtensionRegistryLite extensionRegistry);

  /** Merges all the fields from {@code other} into {@code message}. */
  void mergeFrom(Object message, Object other);

  /** Whether two messages of this type are equal. */
  boolean messagesEqual(ProtoMessage first, ProtoMessage second);

  /** If {@code message} is mutable, mark it immutable. */
  void makeImmutable(Object message);

  /** Whether a message of this type is initialized. */
  boolean isInitialized(Object message);

  /**
   * Returns a new, empty message of this type.
   */
  Object newMessage();

  int computeUnknownSize(ProtoMessage message);

  int computeSize(ProtoMessage message);

  /**
   * Parses data from position up to limit and merges the result into message.
   */
  void mergeFromBytes(Object message, byte[] data, int position, int limit, ParseOptions options);
}
