package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide cache holding one schema per message class; lookups may run concurrently.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final MultiDispatcher schemaFactory = new MultiDispatcher(2);

    public final SchemaSpec schemaFor(Class messageType) {
        Charset charset = ProtoInternal.CHARSET;
        if (messageType != null) {
            ConcurrentHashMap cache = this.schemaCache;
            SchemaSpec schema = (SchemaSpec) cache.get(messageType);
            if (schema == null) {
                MultiDispatcher factory = this.schemaFactory;
                factory.getClass();
                // Non-lite classes must extend the generated base class when it is known; if
                // generatedClass is null this check is skipped.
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
                    if (LiteMessage.class.isAssignableFrom(messageType)) {
                        UnknownFieldHandler unknownFields = SchemaHelpers.liteUnknownFields;
                        ExtensionHandler extensions = ExtensionHandlers.LITE;
                        MessageBase defaultInstance = info.defaultInstance;
                        created = new MessageSetSchema(unknownFields, extensions, defaultInstance);
                    } else {
                        UnknownFieldHandler unknownFields = SchemaHelpers.fullUnknownFields;
                        ExtensionHandler extensions = ExtensionHandlers.FULL;
                        // The full runtime needs extension support loaded; without it an
                        // illegal-state error is raised.
                        if (extensions == null) {
                            Throwers.illegalState("Protobuf runtime is not correctly loaded.");
                            return null;
                        }
                        MessageBase defaultInstance = info.defaultInstance;
                        created = new MessageSetSchema(unknownFields, extensions, defaultInstance);
                    }
                } else if (LiteMessage.class.isAssignableFrom(messageType)) {
                    // Proto3 schemas get no extension handler; every other syntax does, for lite
                    // and full alike.
                    switch (info.getSyntax()) {
                        case PROTO3:
                            created = MessageSchema.newSchema(info, NewInstanceSchemas.LITE, ListFieldSchemas.LITE, SchemaHelpers.liteUnknownFields, null, MapFieldSchemas.LITE);
                            break;
                        default:
                            created = MessageSchema.newSchema(info, NewInstanceSchemas.LITE, ListFieldSchemas.LITE, SchemaHelpers.liteUnknownFields, ExtensionHandlers.LITE, MapFieldSchemas.LITE);
                            break;
                    }
                } else {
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

                // Two threads may build a schema at once; putIfAbsent keeps the first stored one
                // and both callers return that instance.
                SchemaSpec existing = (SchemaSpec) cache.putIfAbsent(messageType, created);
                if (existing != null) {
                    return existing;
                }
                return created;
            }

            return schema;
        }
        // A null messageType reaches here and is reported as a null parameter.
        NullChecks.nullParameter("messageType");
        return null;
    }
}
