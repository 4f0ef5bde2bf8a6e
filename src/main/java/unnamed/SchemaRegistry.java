/*
 * Resolves the schema for a message class and caches one per class in a concurrent map. schemaFor
 * and getSchema follow the same path. A cache miss checks that the class is a lite message or
 * extends the known generated base class, then asks the factory for the message's info. It builds
 * a message-set schema when flag 2 is set, otherwise a field-based schema with lite or full
 * helpers. Proto3 messages get no extension handler. putIfAbsent ensures that racing callers all
 * receive the first schema stored.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    /**
     * INSTANCE and DEFAULT are separate registries, each with its own cache and factories.
     */
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final MultiDispatcher schemaFactory = new MultiDispatcher(2);
    public static final SchemaRegistry DEFAULT = new SchemaRegistry();
    public final TaggedHolder factory = new TaggedHolder(2);

    public final SchemaSpec schemaFor(Class messageType) {
        Charset charset = ProtoInternal.CHARSET;
        // A null class reaches nullParameter at the end instead of the cache.
        if (messageType != null) {
            ConcurrentHashMap cache = this.schemaCache;
            SchemaSpec schema = (SchemaSpec) cache.get(messageType);
            if (schema == null) {
                MultiDispatcher factory = this.schemaFactory;
                factory.getClass();
                // Lite classes skip the check; other classes must extend the generated base class,
                // and when that base class is not known the check is skipped.
                if (!LiteMessage.class.isAssignableFrom(messageType)) {
                    Class generatedClass = SchemaHelpers.generatedMessageClass;
                    if (generatedClass != null && !generatedClass.isAssignableFrom(messageType)) {
                        Throwers.illegalArgument("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                        return null;
                    }
                }

                MessageInfo info = ((MessageInfoFactory) factory.delegate).messageInfoFor(messageType);
                SchemaSpec created;
                // Flag 2 marks a message-set message
                if ((info.flags & 2) == 2) {
                    // Lite classes get lite unknown-field and extension handlers; full classes
                    // need the full extension handler, and a missing one fails with an
                    // illegal-state error.
                    if (LiteMessage.class.isAssignableFrom(messageType)) {
                        UnknownFieldHandler unknownFields = SchemaHelpers.liteUnknownFields;
                        ExtensionHandler extensions = ExtensionHandlers.LITE;
                        MessageBase defaultInstance = info.defaultInstance;
                        created = new MessageSetSchema(unknownFields, extensions, defaultInstance);
                    } else {
                        UnknownFieldHandler unknownFields = SchemaHelpers.fullUnknownFields;
                        ExtensionHandler extensions = ExtensionHandlers.FULL;
                        if (extensions == null) {
                            Throwers.illegalState("Protobuf runtime is not correctly loaded.");
                            return null;
                        }
                        MessageBase defaultInstance = info.defaultInstance;
                        created = new MessageSetSchema(unknownFields, extensions, defaultInstance);
                    }
                } else if (LiteMessage.class.isAssignableFrom(messageType)) {
                    // PROTO3 passes null for extensions; every other syntax gets the lite
                    // extension handler.
                    switch (info.getSyntax()) {
                        case PROTO3:
                            created = MessageSchema.newSchema(info, NewInstanceSchemas.LITE, ListFieldSchemas.LITE, SchemaHelpers.liteUnknownFields, null, MapFieldSchemas.LITE);
                            break;
                        default:
                            created = MessageSchema.newSchema(info, NewInstanceSchemas.LITE, ListFieldSchemas.LITE, SchemaHelpers.liteUnknownFields, ExtensionHandlers.LITE, MapFieldSchemas.LITE);
                            break;
                    }
                } else {
                    // Same choice as the lite branch, but a missing full extension handler for
                    // non-proto3 syntax fails instead of building a schema.
                    switch (info.getSyntax()) {
                        case PROTO3:
                            created = MessageSchema.newSchema(info, NewInstanceSchemas.FULL, ListFieldSchemas.FULL, SchemaHelpers.fullUnknownFields, null, MapFieldSchemas.FULL);
                            break;
                        default: {
                            NewInstanceSchema newInstanceSchema = NewInstanceSchemas.FULL;
                            ListFieldSchema listFieldSchema = ListFieldSchemas.FULL;
                            UnknownFieldHandler unknownFields = SchemaHelpers.fullUnknownFields;
                            ExtensionHandler extensions = ExtensionHandlers.FULL;
                            if (extensions != null) {
                                created = MessageSchema.newSchema(info, newInstanceSchema, listFieldSchema, unknownFields, extensions, MapFieldSchemas.FULL);
                                break;
                            }
                            Throwers.illegalState("Protobuf runtime is not correctly loaded.");
                            return null;
                        }
                    }
                }

                // Two threads may both build a schema on a miss; only the first stored is returned
                // to everyone, and the other is discarded.
                SchemaSpec existing = (SchemaSpec) cache.putIfAbsent(messageType, created);
                if (existing != null) {
                    return existing;
                }
                return created;
            }

            return schema;
        }
        NullChecks.nullParameter("messageType");
        return null;
    }

    public final SizeContext getSchema(Class messageType) {
        // Fails on a null class before touching the cache.
        ProtobufInternal.checkNotNull("messageType", messageType);
        ConcurrentHashMap schemaCache = this.schemaCache;
        SizeContext schema = (SizeContext) schemaCache.get(messageType);
        if (schema == null) {
            TaggedHolder factory = this.factory;
            factory.getClass();
            Class generatedClass = SchemaSupport.generatedMessageClass;
            // Same rule as schemaFor: non-lite classes must extend the generated base class when
            // it is known.
            if (!GeneratedLiteMessage.class.isAssignableFrom(messageType)) {
                generatedClass = SchemaSupport.generatedMessageClass;
                if (generatedClass != null && !generatedClass.isAssignableFrom(messageType)) {
                    ErrorHelper.throwIllegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }

            SchemaInfo info = ((InfoFactory) factory.value).infoFor(messageType);
            SizeContext created;
            // Flag 2 again selects a message-set schema, with lite or full handlers by the class's
            // base type.
            if ((info.flags & 2) == 2) {
                if (GeneratedLiteMessage.class.isAssignableFrom(messageType)) {
                    UnknownFieldsHandler unknownFields = SchemaSupport.liteUnknownFields;
                    ExtensionHandler extensions = ExtensionHandlers.lite;
                    LiteMessage defaultInstance = info.defaultInstance;
                    created = new MessageSetSchemaImpl(unknownFields, extensions, defaultInstance);
                } else {
                    UnknownFieldsHandler unknownFields = SchemaSupport.fullUnknownFields;
                    ExtensionHandler extensions = ExtensionHandlers.full;
                    if (extensions == null) {
                        ErrorHelper.throwIllegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }

                    LiteMessage defaultInstance = info.defaultInstance;
                    created = new MessageSetSchemaImpl(unknownFields, extensions, defaultInstance);
                }
            } else if (GeneratedLiteMessage.class.isAssignableFrom(messageType)) {
                InstanceFactory instances = InstanceFactories.lite;
                ListFieldHandler lists = ListFieldHandlers.lite;
                UnknownFieldsHandler unknownFields = SchemaSupport.liteUnknownFields;
                ExtensionHandler extensions;
                // PROTO3 leaves extensions null; any other syntax uses the lite extension handler.
                switch (info.syntax()) {
                    case PROTO3:
                        extensions = null;
                        break;
                    default:
                        extensions = ExtensionHandlers.lite;
                        break;
                }

                MapFieldHandler maps = MapFieldHandlers.lite;
                if (!(info instanceof SchemaInfo)) {
                    int[] emptyInts = FieldMessageSchema.EMPTY_INTS;
                    Failures.illegalArgument();
                    return null;
                }

                created = FieldMessageSchema.create(info, instances, lists, unknownFields, extensions, maps);
            } else {
                InstanceFactory instances = InstanceFactories.full;
                ListFieldHandler lists = ListFieldHandlers.full;
                UnknownFieldsHandler unknownFields = SchemaSupport.fullUnknownFields;
                ExtensionHandler extensions;
                // For non-proto3 syntax the full extension handler must be loaded, otherwise an
                // illegal-state error is raised.
                switch (info.syntax()) {
                    case PROTO3:
                        extensions = null;
                        break;
                    default:
                        extensions = ExtensionHandlers.full;
                        if (extensions != null) {
                            break;
                        }

                        ErrorHelper.throwIllegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                }

                MapFieldHandler maps = MapFieldHandlers.full;
                if (!(info instanceof SchemaInfo)) {
                    int[] emptyInts = FieldMessageSchema.EMPTY_INTS;
                    Failures.illegalArgument();
                    return null;
                }

                created = FieldMessageSchema.create(info, instances, lists, unknownFields, extensions, maps);
            }

            // As in schemaFor, a concurrent creation loses to whichever schema was stored first.
            SizeContext existing = (SizeContext) schemaCache.putIfAbsent(messageType, created);
            if (existing != null) {
                return existing;
            }

            return created;
        }

        return schema;
    }
}
