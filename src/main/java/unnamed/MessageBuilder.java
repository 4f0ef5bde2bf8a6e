/*
 * Builds EventMessage values, tracking which fields have been set with bits in bitField0.
 * buildPartial copies fields into a new message and translates presence bits,
 * mergeFrom(EventMessage) folds another message in, and the parsing mergeFrom reads a message from
 * input and merges it, including a partly parsed one on failure. The repeated list is shared
 * between builder and built messages until the builder needs to append, when it takes a private
 * copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends AbstractBuilder {
    /**
     * Builder bits 1 to 32 mark the scalar and nested fields, 64 marks that repeatedValues is a
     * private mutable copy, and 128 marks options; in the message, bit 64 is options.
     */
    public int bitField0;

    public int firstValue;

    public int secondValue;

    public NestedMessage firstNested;

    public int thirdValue;

    public NestedMessage secondNested;

    public int fourthValue;

    public List repeatedValues;

    public OptionsMessage options;

    public static MessageBuilder create() {
        MessageBuilder builder = new MessageBuilder();
        // Nested and options fields start at their default instances and the list empty, so a
        // merge replaces rather than combines them.
        builder.secondNested = builder.firstNested = NestedMessage.DEFAULT_INSTANCE;
        builder.repeatedValues = Collections.emptyList();
        builder.options = OptionsMessage.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public final Message build() {
        EventMessage result = buildPartial();
        // Throws when required fields are missing; buildPartial skips this check.
        if (!result.isInitialized()) {
            throw new IncompleteMessageException();
        }
        return result;
    }

    @Override
    public final Object clone() {
        MessageBuilder builder = MessageBuilder.create();
        // buildPartial freezes this builder's list, so the clone and this builder share it until
        // either one appends.
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final Builder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
        EventMessage parsedMessage = null;
        try {
            parsedMessage = new EventMessage(input, extensionRegistry);
        } catch (Throwable e) {
            // Keep whatever was parsed before the failure
            if (e instanceof MessageParseException) {
                parsedMessage = (EventMessage) ((MessageParseException) e).unfinishedMessage;
            }
            // The unfinished message is merged in the finally block before the exception leaves;
            // any other failure merges nothing.
            throw sneakyThrow(e);
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public final Builder mergeFrom(MessageLite message) {
        mergeFrom((EventMessage) message);
        return this;
    }

    public final EventMessage buildPartial() {
        EventMessage result = new EventMessage(this);
        int from_bitField0_ = this.bitField0;
        int to_bitField0_ = 0;
        // Example: builder bits 133 (1, 4 and 128) give message bits 69 (1, 4 and 64).
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 0 | 1;
        }
        result.firstValue = this.firstValue;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.secondValue = this.secondValue;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.firstNested = this.firstNested;
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 8;
        }
        result.thirdValue = this.thirdValue;
        if ((from_bitField0_ & 16) == 16) {
            to_bitField0_ |= 16;
        }
        result.secondNested = this.secondNested;
        if ((from_bitField0_ & 32) == 32) {
            to_bitField0_ |= 32;
        }
        result.fourthValue = this.fourthValue;
        if ((from_bitField0_ & 64) == 64) {
            // Wrapping the list and clearing bit 64 hands the frozen list to the message; a later
            // append here copies it first, so appends through this builder don't reach the built
            // message.
            this.repeatedValues = Collections.unmodifiableList(this.repeatedValues);
            this.bitField0 &= -65;
        }
        result.repeatedValues = this.repeatedValues;
        if ((from_bitField0_ & 128) == 128) {
            to_bitField0_ |= 64;
        }
        result.options = this.options;
        result.bitField0 = to_bitField0_;
        return result;
    }

    public final void mergeFrom(EventMessage message) {
        // Merging the default instance changes nothing.
        if (message == EventMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Scalars set in the incoming message overwrite ours.
        if ((message.bitField0 & 1) == 1) {
            int value = message.firstValue;
            this.bitField0 |= 1;
            this.firstValue = value;
        }
        if ((message.bitField0 & 2) == 2) {
            int value2 = message.secondValue;
            this.bitField0 |= 2;
            this.secondValue = value2;
        }
        if ((message.bitField0 & 4) == 4) {
            NestedMessage value3 = message.firstNested;
            // A nested field is replaced when unset or default here; otherwise the two are merged
            // through a nested builder.
            if ((this.bitField0 & 4) != 4 || this.firstNested == NestedMessage.DEFAULT_INSTANCE) {
                this.firstNested = value3;
            } else {
                NestedMessageBuilder message_builder = NestedMessage.newBuilder(this.firstNested);
                message_builder.mergeFrom(value3);
                this.firstNested = message_builder.buildPartial();
            }
            this.bitField0 |= 4;
        }
        if ((message.bitField0 & 8) == 8) {
            int value4 = message.thirdValue;
            this.bitField0 |= 8;
            this.thirdValue = value4;
        }
        if ((message.bitField0 & 16) == 16) {
            NestedMessage value5 = message.secondNested;
            if ((this.bitField0 & 16) != 16 || this.secondNested == NestedMessage.DEFAULT_INSTANCE) {
                this.secondNested = value5;
            } else {
                NestedMessageBuilder message_builder2 = NestedMessage.newBuilder(this.secondNested);
                message_builder2.mergeFrom(value5);
                this.secondNested = message_builder2.buildPartial();
            }
            this.bitField0 |= 16;
        }
        if ((message.bitField0 & 32) == 32) {
            int value6 = message.fourthValue;
            this.bitField0 |= 32;
            this.fourthValue = value6;
        }
        if (!message.repeatedValues.isEmpty()) {
            if (this.repeatedValues.isEmpty()) {
                // An empty list here adopts the incoming list without copying; clearing bit 64
                // records that it isn't ours to modify.
                this.repeatedValues = message.repeatedValues;
                this.bitField0 &= -65;
            } else {
                if ((this.bitField0 & 64) != 64) {
                    // Copy before the first append so a shared list is left untouched.
                    this.repeatedValues = new ArrayList(this.repeatedValues);
                    this.bitField0 |= 64;
                }
                this.repeatedValues.addAll(message.repeatedValues);
            }
        }
        // Message bit 64 corresponds to builder bit 128 for options.
        if ((message.bitField0 & 64) == 64) {
            OptionsMessage value7 = message.options;
            if ((this.bitField0 & 128) != 128 || this.options == OptionsMessage.DEFAULT_INSTANCE) {
                this.options = value7;
            } else {
                OptionsMessageBuilder message_builder3 = OptionsMessage.newBuilder(this.options);
                message_builder3.mergeFrom(value7);
                this.options = message_builder3.buildPartial();
            }
            this.bitField0 |= 128;
        }
        mergeExtensionFields(message);
        this.unknownFields = this.unknownFields.merge(message.unknownFields);
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it; the return type only
     * lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
