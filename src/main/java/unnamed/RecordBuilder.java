/*
 * Builds RecordMessage values and tracks which of type, config and count are set in bitField bits
 * 0x1, 0x2 and 0x4. mergeInto copies only the fields whose bit is set in the source, and both
 * parsing and clone go through it. buildPartial snapshots the builder without checks, and build
 * rejects a result that is not initialized.
 */
package unnamed;

public final class RecordBuilder
        extends BuilderBase
        implements MessageAccessor {
    public int bitField;
    public RecordType type;
    public RecordConfig config;
    public int count;

    public static RecordBuilder newBuilder() {
        RecordBuilder builder = new RecordBuilder();
        // These are fallbacks while no bit is set: buildPartial still copies them but marks them
        // absent.
        builder.type = RecordType.INV;
        builder.config = RecordConfig.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public final Object clone() {
        RecordBuilder builder = newBuilder();
        // The clone receives the same values and the same set bits through a built snapshot.
        builder.mergeInto(buildPartial());
        return builder;
    }

    @Override
    public final BuilderBase mergeFrom(InputReader input, ExtensionLookup registry) {
        RecordMessage record = null;
        try {
            RecordMessage.PARSER.getClass();
            record = new RecordMessage(input, registry);
        } catch (Throwable e) {
            // Only a MessageParseException carries a partial message. The finally block merges it
            // before the error propagates, so fields read before the failure are kept. Other
            // throwables merge nothing.
            if (e instanceof MessageParseException) {
                record = (RecordMessage) ((MessageParseException) e).unfinishedMessage;
            }
            throw sneakyThrow(e);
        } finally {
            if (record != null) {
                mergeInto(record);
            }
        }
        return this;
    }

    @Override
    public final BuilderBase mergeFromMessage(TypedMessage message) {
        mergeInto((RecordMessage) message);
        return this;
    }

    @Override
    public final BaseMessage build() {
        RecordMessage record = buildPartial();
        // buildPartial would return the same uninitialized message; build throws
        // UninitializedException instead.
        if (!record.isInitialized()) {
            throw new UninitializedException();
        }
        return record;
    }

    public final RecordMessage buildPartial() {
        RecordMessage result = new RecordMessage(this);
        int bits = this.bitField;
        int to_bits = 0;

        // Values are copied regardless of the bits, and only the presence bits are filtered:
        // bitField 0x5 gives result bits 0x5, and config is copied but unmarked.
        if ((bits & 0x01) == 0x01) to_bits |= 0x01;
        result.type = type;
        if ((bits & 0x02) == 0x02) to_bits |= 0x02;
        result.config = config;
        if ((bits & 0x04) == 0x04) to_bits |= 0x04;
        result.count = count;
        result.bitField = to_bits;

        return result;
    }

    public final void mergeInto(RecordMessage record) {
        // Merging the shared default instance changes nothing, not even the unknown fields.
        if (record == RecordMessage.DEFAULT_INSTANCE) return;
        if ((record.bitField & 0x00000001) == 0x00000001) {
            RecordType value = record.type;
            // A set type must be non-null; null throws before this field or its bit changes.
            if (value == null) throw new NullPointerException();
            bitField |= 0x01;
            type = value;
        }
        if ((record.bitField & 0x00000002) == 0x00000002) {
            RecordConfig value = record.config;
            // A non-default config already set here is merged field by field with the incoming
            // one; otherwise the incoming config replaces it.
            if ((bitField & 0x02) == 0x02 && config != RecordConfig.DEFAULT_INSTANCE) {
                RecordConfigBuilder configBuilder = RecordConfig.newBuilder(config);
                configBuilder.mergeFrom(value);
                config = configBuilder.buildPartial();
            }
            else {
                config = value;
            }
            bitField |= 0x02;
        }
        if ((record.bitField & 0x00000004) == 0x00000004) {
            int value = record.count;
            bitField |= 0x04;
            count = value;
        }
        // Unknown fields accumulate by concatenation, so merging the same message twice repeats
        // them.
        this.unknownFields = this.unknownFields.concat(record.unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type variable is unchecked, so the original throwable propagates
        // unchanged and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
