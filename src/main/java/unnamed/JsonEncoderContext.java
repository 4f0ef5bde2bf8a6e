/*
 * Streams objects to JSON through Android's JsonWriter, serving both as an object encoder context
 * for named fields and as a value encoder context for bare values. writeValue picks the JSON form
 * from the runtime type. Numbers, arrays, collections and maps are written directly. Any other
 * object goes to a per-class entry in valueEncoders, then in fieldEncoders, then to enum handling,
 * then to the fallback encoder. writeField writes a name and then calls writeValue. Registered
 * encoders call back into the add overloads on the same writer, so nested structures come from
 * recursion. ignoreNulls decides whether null fields are written or skipped.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

public final class JsonEncoderContext implements ObjectEncoderContext, ValueEncoderContext {

    /**
     * One output stream shared by every add and write call; inside an object, names and values
     * must alternate, or JsonWriter throws IllegalStateException.
     */
    public final JsonWriter writer;
    /**
     * Keyed by exact class; the encoder found here is treated as an ObjectEncoder, and its output
     * is wrapped in a JSON object.
     */
    public final Map valueEncoders;
    /**
     * Keyed by exact class and consulted only after valueEncoders misses; its encoder writes a
     * bare value with no surrounding object.
     */
    public final Map fieldEncoders;
    /**
     * Used for any object that no map entry, enum rule or built-in case covers; its output is
     * wrapped in a JSON object.
     */
    public final ObjectEncoder fallbackEncoder;
    /**
     * When true, writeField leaves out fields whose value is null instead of writing name: null.
     */
    public final boolean ignoreNulls;

    // If context is in a valid state.
    public final boolean contextValid;

    public JsonEncoderContext(Writer writer, Map valueEncoders, Map fieldEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNulls) {
        this.contextValid = true;
        // No method here closes or flushes this writer or the Writer it wraps, so the caller must
        // do both after encoding.
        this.writer = new JsonWriter(writer);
        this.valueEncoders = valueEncoders;
        this.fieldEncoders = fieldEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    /**
     * Object-valued fields go through writeField, so the ignoreNulls rule and the type dispatch
     * both apply.
     */
    @Override
    public ObjectEncoderContext add(FieldDescriptor descriptor, Object obj) throws IOException {
        return this.writeField(descriptor.name, obj);
    }

    /**
     * Bare-value form for use inside a value encoder or an array; no field name is written.
     */
    @Override
    public ValueEncoderContext add(String str) throws IOException {
        this.ensureValid();
        writer.value(str);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        this.ensureValid();
        writer.value(value);
        return this;
    }

    /**
     * The primitive field overloads always write both the name and the value, because a primitive
     * cannot be null and ignoreNulls plays no part.
     */
    @Override
    public ObjectEncoderContext add(FieldDescriptor descriptor, boolean value) throws IOException {
        final String field = descriptor.name;
        this.ensureValid();
        writer.name(field);
        this.ensureValid();
        writer.value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor descriptor, int value) throws IOException {
        final String field = descriptor.name;
        this.ensureValid();
        writer.name(field);
        this.ensureValid();
        writer.value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor descriptor, double value) throws IOException {
        final String field = descriptor.name;
        this.ensureValid();
        writer.name(field);
        this.ensureValid();
        writer.value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
        final String field = descriptor.name;
        this.ensureValid();
        writer.name(field);
        this.ensureValid();
        writer.value(value);
        return this;
    }

    /**
     * Writes one unnamed value, choosing its JSON form from the runtime type in a fixed order. The
     * order matters: for example, a Collection is written as an array even when valueEncoders has
     * an entry for its class, because the Collection check comes first.
     */
    public JsonEncoderContext writeValue(Object obj) throws IOException {
        if (obj == null) {
            // A null value becomes JSON null here whatever ignoreNulls says; only writeField skips
            // nulls.
            writer.nullValue();
            return this;
        } else {
            if (obj instanceof Number) {
                // Boxed numbers such as Integer or Double are written as numbers before any
                // encoder lookup.
                writer.value((Number) obj);
                return this;
            } else if (obj.getClass().isArray()) {
                if (obj instanceof byte[]) {
                    this.ensureValid();
                    // A byte array becomes one Base64 string without line breaks, not a JSON
                    // array; for example, bytes {1, 2, 3} give "AQID".
                    writer.value(Base64.encodeToString((byte[]) obj, Base64.NO_WRAP));
                    return this;
                } else {
                    // Every other array becomes a JSON array. Primitive elements are written
                    // directly, while boxed and object elements go back through writeValue, so
                    // nested arrays and objects work.
                    writer.beginArray();
                    if (obj instanceof int[]) {
                        for (int i : (int[]) obj) {
                            writer.value(i);
                        }
                    } else if (obj instanceof long[]) {
                        for (long l : (long[]) obj) {
                            this.ensureValid();
                            writer.value(l);
                        }
                    } else if (obj instanceof double[]) {
                        for (double d : (double[]) obj) {
                            writer.value(d);
                        }
                    } else if (obj instanceof boolean[]) {
                        for (boolean b : (boolean[]) obj) {
                            writer.value(b);
                        }
                    } else if (obj instanceof Number[]) {
                        for (Number number : (Number[]) obj) {
                            this.writeValue(number);
                        }
                    } else {
                        // Only Object arrays are handled here; a float[], char[] or short[] makes
                        // this cast throw ClassCastException.
                        for (Object o : (Object[]) obj) {
                            this.writeValue(o);
                        }
                    }
                    writer.endArray();
                    return this;
                }
            } else if (obj instanceof Collection) {
                // Collections become arrays in iteration order, and each element is encoded
                // recursively.
                writer.beginArray();
                for (Object element : (Collection<?>) obj) {
                    this.writeValue(element);
                }
                writer.endArray();
                return this;
            } else if (obj instanceof Map) {
                // Maps become JSON objects. Each entry goes through writeField, so when
                // ignoreNulls is set, an entry with a null value is dropped.
                writer.beginObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                    Object key = entry.getKey();
                    try {
                        // A key that is not a String fails the cast and is rethrown as
                        // EncodingException naming the key and its class; entries already written
                        // stay in the output. A null key passes the cast and is handed on to
                        // writeField.
                        String stringKey = (String) key;
                        this.writeField(stringKey, entry.getValue());
                    } catch (ClassCastException e) {
                        throw new EncodingException(
                                String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()),
                                e
                        );
                    }
                }
                writer.endObject();
                return this;
            } else {
                // Object handling
                Encoder encoder = (ObjectEncoder) this.valueEncoders.get(obj.getClass());
                // The lookup uses the exact class, so a subclass of a registered class does not
                // match here and falls through to the later steps.
                if (encoder != null) {
                    // The encoder writes its fields through the add overloads, and they land
                    // inside this object.
                    writer.beginObject();
                    encoder.encode(obj, this);
                    writer.endObject();
                    return this;
                }
                Encoder valueEncoder = (ValueEncoder) this.fieldEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    // No object wrapper is written here, so this encoder's output takes the place
                    // of a single value.
                    valueEncoder.encode(obj, this);
                    return this;
                }
                if (obj instanceof Enum<?>) {
                    // An enum that implements NumberedEnum is written as its number; any other
                    // enum is written as its constant name, so a constant RED becomes "RED".
                    if (obj instanceof NumberedEnum) {
                        int number = ((NumberedEnum) obj).getNumber();
                        this.ensureValid();
                        writer.value(number);
                        return this;
                    } else {
                        String name = ((Enum<?>) obj).name();
                        this.ensureValid();
                        writer.value(name);
                        return this;
                    }
                }

                // Fallback encoding
                writer.beginObject();
                // Last resort: an object of any unregistered class that is not an enum is written
                // as a JSON object filled in by fallbackEncoder.
                this.fallbackEncoder.encode(obj, this);
                writer.endObject();
                return this;
            }
        }
    }

    /**
     * Writes a named field. Without ignoreNulls, a null value becomes name: null. With it, a null
     * value writes nothing at all, not even the name, so the key is simply missing from the
     * object.
     */
    public JsonEncoderContext writeField(String fieldName, Object obj) throws IOException {
        if (!this.ignoreNulls) {
            // Null values are written as an explicit JSON null.
            this.ensureValid();
            writer.name(fieldName);

            if (obj == null) {
                writer.nullValue();
                return this;
            } else {
                return this.writeValue(obj);
            }
        } else if (obj != null) {
            // Fields with null values are skipped entirely.
            this.ensureValid();
            writer.name(fieldName);
            return this.writeValue(obj);
        }
        return this;
    }

    /**
     * Called before most writes; contextValid is set once in the constructor, so the result of
     * this check stays the same for the whole life of the context.
     */
    public void ensureValid() {
        if (!this.contextValid) {
            ErrorUtils.fail("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
