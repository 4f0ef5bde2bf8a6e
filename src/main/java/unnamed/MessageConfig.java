/*
 * Protocol-buffer style message with five optional sub-message fields: one IntPairMessage and four
 * ItemMessage values. Their presence is tracked in bitField bits 1, 2, 4, 8 and 16. The parsing
 * constructor fills the fields from a CodedInput, merges a repeated field into its earlier value,
 * and keeps unrecognised fields as raw bytes. getSerializedSize computes and caches the encoded
 * length. writeTo emits the present fields in field-number order, followed by the unknown bytes.
 */
package unnamed;

import java.io.IOException;

public final class MessageConfig extends ProtoMessage {

    public static final MessageConfig DEFAULT_INSTANCE;
    public static final MessageParser PARSER;
    /**
     * -1 means not yet checked; isInitialized stores 1.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize caches the length. It is never reset, so a field change after the
     * first size call would leave it stale.
     */
    public int memoizedSize;
    public final ImmutableBytes unknownFields;
    /**
     * Presence bits: 1 intPair, 2 primaryItem, 4 secondaryItem, 8 tertiaryItem, 16 quaternaryItem.
     * A field is sized and written only when its bit is set.
     */
    public int bitField;
    public IntPairMessage intPair;
    public ItemMessage primaryItem;
    public ItemMessage secondaryItem;
    public ItemMessage tertiaryItem;
    public ItemMessage quaternaryItem;

    static {
        PARSER = new MessageParser(2);
        MessageConfig defaultInstance = new MessageConfig();
        DEFAULT_INSTANCE = defaultInstance;
        // The default instance has every field at its type's default and bitField 0, so writing it
        // emits only its empty unknown bytes.
        defaultInstance.intPair = IntPairMessage.DEFAULT_INSTANCE;

        ItemMessage defaultItem = ItemMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.primaryItem = defaultItem;
        DEFAULT_INSTANCE.secondaryItem = defaultItem;
        DEFAULT_INSTANCE.tertiaryItem = defaultItem;
        DEFAULT_INSTANCE.quaternaryItem = defaultItem;
    }

    public MessageConfig() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = ImmutableBytes.EMPTY;
    }

    /**
     * Only unknownFields is copied here; in this constructor bitField stays 0 and the sub-message
     * fields stay null.
     */
    public MessageConfig(MessageConfigBuilder builder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    // Reads fields 1..5 from the input; any other tag is kept in unknownFields.
    public MessageConfig(CodedInput input, ExtensionLookup extensionRegistry) throws ProtocolParseException {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        // Defaults are assigned first, so an absent field reads as its type's default instance
        // rather than null.
        this.intPair = IntPairMessage.DEFAULT_INSTANCE;
        ItemMessage defaultItem = ItemMessage.DEFAULT_INSTANCE;
        this.primaryItem = defaultItem;
        this.secondaryItem = defaultItem;
        this.tertiaryItem = defaultItem;
        this.quaternaryItem = defaultItem;
        BytesOutput unknownFieldOutput = new BytesOutput();
        // Unknown fields that get skipped are copied into unknownFieldOutput through this
        // CodedOutput.
        CodedOutput output = CodedOutput.newInstance(unknownFieldOutput, 1);
        boolean done = false;
        while (!done) {
            try {
                try {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    MessageBuilder sb = null;
                    if (tag != 0) {
                        // A tag is the field number times 8 plus wire type 2 (length-delimited):
                        // 10 is field 1, 18 field 2, 26 field 3, 34 field 4 and 42 field 5.
                        if (tag == 10) {
                            // If field 1 was already seen, the old value seeds a builder and the
                            // new value is merged into it, so a repeated field combines both
                            // values instead of the last one winning.
                            if ((this.bitField & 1) == 1) {
                                IntPairMessage builder = this.intPair;
                                builder.getClass();
                                sb = new MessageBuilder(0);
                                sb.mergeIntPair(builder);
                            }
                            IntPairMessage message = (IntPairMessage) input.readMessage(IntPairMessage.PARSER, extensionRegistry);
                            this.intPair = message;
                            if (sb != null) {
                                sb.mergeIntPair(message);
                                this.intPair = sb.buildIntPair();
                            }
                            // The bit is set only after a successful read, so a field whose read
                            // throws is left unmarked.
                            this.bitField |= 1;
                        } else if (tag == 18) {
                            if ((this.bitField & 2) == 2) {
                                ItemMessage builder2 = this.primaryItem;
                                builder2.getClass();
                                sb = ItemMessage.newBuilder(builder2);
                            }
                            ItemMessage message2 = (ItemMessage) input.readMessage(ItemMessage.PARSER, extensionRegistry);
                            this.primaryItem = message2;
                            if (sb != null) {
                                sb.mergeItem(message2);
                                this.primaryItem = sb.buildItem();
                            }
                            this.bitField |= 2;
                        } else if (tag == 26) {
                            if ((this.bitField & 4) == 4) {
                                ItemMessage builder3 = this.secondaryItem;
                                builder3.getClass();
                                sb = ItemMessage.newBuilder(builder3);
                            }
                            ItemMessage message3 = (ItemMessage) input.readMessage(ItemMessage.PARSER, extensionRegistry);
                            this.secondaryItem = message3;
                            if (sb != null) {
                                sb.mergeItem(message3);
                                this.secondaryItem = sb.buildItem();
                            }
                            this.bitField |= 4;
                        } else if (tag == 34) {
                            if ((this.bitField & 8) == 8) {
                                ItemMessage builder4 = this.tertiaryItem;
                                builder4.getClass();
                                sb = ItemMessage.newBuilder(builder4);
                            }
                            ItemMessage message4 = (ItemMessage) input.readMessage(ItemMessage.PARSER, extensionRegistry);
                            this.tertiaryItem = message4;
                            if (sb != null) {
                                sb.mergeItem(message4);
                                this.tertiaryItem = sb.buildItem();
                            }
                            this.bitField |= 8;
                        } else if (tag == 42) {
                            if ((this.bitField & 16) == 16) {
                                ItemMessage builder5 = this.quaternaryItem;
                                builder5.getClass();
                                sb = ItemMessage.newBuilder(builder5);
                            }
                            ItemMessage message5 = (ItemMessage) input.readMessage(ItemMessage.PARSER, extensionRegistry);
                            this.quaternaryItem = message5;
                            if (sb != null) {
                                sb.mergeItem(message5);
                                this.quaternaryItem = sb.buildItem();
                            }
                            this.bitField |= 16;
                        } else {
                            // skipField copies the unknown field into output and returns true to
                            // keep reading; a false return ends the loop.
                            if (input.skipField(tag, output)) {
                                continue;
                            }
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (ProtocolParseException e) {
                    // Attaches the partly filled message to the exception so that callers can see
                    // what was parsed before the failure.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    // Other I/O errors are wrapped in a ProtocolParseException that carries the
                    // same message.
                    ProtocolParseException exception = new ProtocolParseException(e.getMessage());
                    exception.unfinishedMessage = this;
                    throw exception;
                }
            } catch (Throwable t) {
                // Even on failure, the unknown bytes gathered so far are flushed and stored before
                // the error is rethrown.
                try {
                    output.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldOutput.toBytes();
                }
                throw t;
            }
        }
        try {
            output.flush();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = unknownFieldOutput.toBytes();
        }
    }

    @Override
    public final boolean isInitialized() {
        // Always returns true because no field is required; the check only records 1 in the memo.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int k;
        // Example: with only bits 1 and 4 set, the size is the tagged length of intPair plus that
        // of secondaryItem plus the unknown byte count.
        if ((this.bitField & 1) == 1) {
            k = CodedOutput.computeMessageSize(1, this.intPair);
        } else {
            k = 0;
        }
        if ((this.bitField & 2) == 2) {
            k += CodedOutput.computeMessageSize(2, this.primaryItem);
        }
        if ((this.bitField & 4) == 4) {
            k += CodedOutput.computeMessageSize(3, this.secondaryItem);
        }
        if ((this.bitField & 8) == 8) {
            k += CodedOutput.computeMessageSize(4, this.tertiaryItem);
        }
        if ((this.bitField & 16) == 16) {
            k += CodedOutput.computeMessageSize(5, this.quaternaryItem);
        }
        int size = k + this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final ProtoBuilder newBuilderForType() {
        return MessageConfigBuilder.create();
    }

    @Override
    public final ProtoBuilder toBuilder() {
        MessageConfigBuilder builder = MessageConfigBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Called first so the cached size is filled before the nested messages are written; its
        // result is not used here.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeMessage(1, this.intPair);
        }
        if ((this.bitField & 2) == 2) {
            output.writeMessage(2, this.primaryItem);
        }
        if ((this.bitField & 4) == 4) {
            output.writeMessage(3, this.secondaryItem);
        }
        if ((this.bitField & 8) == 8) {
            output.writeMessage(4, this.tertiaryItem);
        }
        if ((this.bitField & 16) == 16) {
            output.writeMessage(5, this.quaternaryItem);
        }
        // Unknown fields go after the known ones, which keeps what the parser skipped.
        output.writeBytes(this.unknownFields);
    }

    /**
     * Parsing fills absent fields with the default instance, so this bit is the only way to tell
     * whether field 3 is present.
     */
    public final boolean hasSecondaryItem() {
        return (this.bitField & 4) == 4;
    }
}
