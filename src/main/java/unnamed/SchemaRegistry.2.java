package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry DEFAULT = new SchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final TaggedHolder factory = new TaggedHolder(2);

    public final SizeContext getSchema(Class messageType) {
        ProtobufInternal.checkNotNull("messageType", messageType);
        ConcurrentHashMap schemaCache = this.schemaCache;
        SizeContext schema = (SizeContext) schemaCache.get(messageType);
        if (schema == null) {
            TaggedHolder factory = this.factory;
            factory.getClass();
            Class generatedClass = SchemaSupport.generatedMessageClass;
            if (!GeneratedLiteMessage.class.isAssignableFrom(messageType)) {
                generatedClass = SchemaSupport.generatedMessageClass;
                if (generatedClass != null && !generatedClass.isAssignableFrom(messageType)) {
                    ErrorHelper.throwIllegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }

            SchemaInfo info = ((InfoFactory) factory.value).infoFor(messageType);
            SizeContext created;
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

            SizeContext existing = (SizeContext) schemaCache.putIfAbsent(messageType, created);
            if (existing != null) {
                return existing;
            }

            return created;
        }

        return schema;
    }
}
