/*
 * Abstract base for a reflected property, identified by its container, name, JVM signature and
 * bound receiver. The descriptor and the Java field are both computed lazily through
 * ReflectPropertyInitializer, with kinds 0 and 1, and the caller uses kind 2. Subclasses supply
 * the accessor that getGetter delegates to. getJavaMember first tries the field recorded in a
 * deserialized property's signature and falls back to the lazily resolved field.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Member;
import java.util.Objects;

public abstract class ReflectProperty extends KCallableImpl implements ReflectCallable {
    public static final ResourceCodec CACHE = new ResourceCodec(16);
    public final KDeclarationContainer container;
    /**
     * Either NoReceiver.INSTANCE or NO_RECEIVER marks an unbound property; any other value makes
     * isBound true.
     */
    public final Object boundReceiver;
    /**
     * Resolved at most once per value in PUBLICATION mode, by initializer kind 0.
     */
    public final Lazy javaField;
    /**
     * Seeded with the descriptor given to the constructor, which is null from the four-argument
     * constructor, and otherwise filled by initializer kind 1.
     */
    public final LazyValue descriptor;
    public final String signature;
    public final String name;

    public ReflectProperty(KDeclarationContainer container, PropertyDescriptor descriptor, KotlinReflectionContext context) {
        // Name and signature are both taken from the descriptor, and the property is unbound.
        this(container, descriptor.getName().asString(), JvmProtoBufUtil.getSignature(descriptor).asString(), descriptor, NoReceiver.INSTANCE, context);
    }

    public ReflectProperty(KDeclarationContainer container, String name, String signature, Object receiver) {
        this(container, name, signature, null, receiver, KotlinReflectionContext.DEFAULT);
    }

    public ReflectProperty(KDeclarationContainer container, String name, String signature, PropertyDescriptor descriptor, Object boundReceiver, KotlinReflectionContext context) {
        super(context);
        this.container = container;
        this.name = name;
        this.signature = signature;
        this.boundReceiver = boundReceiver;
        this.javaField = LazyFactory.create(LazyMode.PUBLICATION, new ReflectPropertyInitializer(this, 0));
        this.descriptor = BoundCheck.lazyValue(descriptor, new ReflectPropertyInitializer(this, 1));
    }

    @Override
    public final Object getBoundReceiver() {
        return boundReceiver;
    }

    @Override
    public final CallerImpl getCaller() {
        boolean omitsDefault = CallerChecks.omitsDefault(this);

        // Throws NullPointerException when the descriptor has no declaration; the kind-2
        // initializer is passed only when CallerChecks does not report omitsDefault.
        return new CallerImpl(Objects.requireNonNull(getDescriptor().getDeclaration()), omitsDefault ? null : new ReflectPropertyInitializer(this, 2), false);
    }

    public final Member getJavaMember() {
        // Properties whose member cannot be resolved have no Java member, so null is returned
        // before any lookup.
        if (!getDescriptor().isMemberResolvable()) {
            return null;
        }
        ClassId classId = JvmProtoBufUtil.CLASS_ID;
        DeserializedDescriptor signature = JvmProtoBufUtil.getSignature(getDescriptor());
        if (signature instanceof DeserializedPropertyDescriptor) {
            DeserializedPropertyDescriptor deserialized = (DeserializedPropertyDescriptor) signature;
            NameResolver nameResolver = deserialized.nameResolver;
            MessageConfig proto = deserialized.proto;
            // Presence bits of the serialized property and of its signature
            if ((proto.bitField & 0x10) == 16) {
                PropertySignature fieldSignature = proto.signature;
                int flags = fieldSignature.bitField;
                // The field is looked up by name and descriptor only when the signature marks both
                // as present; otherwise null is returned instead of falling back to getJavaField.
                if ((flags & 1) == 1 && (flags & 2) == 2) {
                    String fieldName = nameResolver.getString(fieldSignature.name);
                    String desc = nameResolver.getString(fieldSignature.desc);

                    return container.findField(fieldName, desc);
                }
                return null;
            }
        }
        // Descriptors that are not deserialized properties use the lazily resolved Java field.
        return getJavaField();
    }

    @Override
    public final Getter getGetter() {
        return getAccessor().getGetter();
    }

    public abstract PropertyAccessor getAccessor();

    @Override
    public final PropertyDescriptor getDescriptor() {
        KProperty property = properties[0];
        Object value = this.descriptor.getValue();
        return (PropertyDescriptor) value;
    }

    @Override
    public final KDeclarationContainer getContainer() {
        return container;
    }

    @Override
    public final String getSignature() {
        return signature;
    }

    @Override
    public final boolean equals(Object other) {
        ReflectCallable callable = ReflectionUtils.asReflectCallable(other);
        // Two properties are equal when all four identity parts match, including the bound
        // receiver, so a bound property never equals its unbound form.
        return callable != null && KotlinIntrinsics.areEqual(getContainer(), callable.getContainer()) && KotlinIntrinsics.areEqual(getName(), callable.getName()) && KotlinIntrinsics.areEqual(getSignature(), callable.getSignature()) && KotlinIntrinsics.areEqual(getBoundReceiver(), callable.getBoundReceiver());
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final boolean isBound() {
        return boundReceiver != NoReceiver.INSTANCE && boundReceiver != NO_RECEIVER;
    }

    @Override
    public final int hashCode() {
        // The container hash times 31 is combined with the name by addHash, and then the signature
        // hash is added; the bound receiver is left out, which still gives equal objects the same
        // hash.
        int result = getContainer().hashCode() * 31;
        int withName = HashUtils.addHash(getName(), result, 31);

        return getSignature().hashCode() + withName;
    }

    @Override
    public final GenericDeclaration getOwnerClass() throws IOException {
        return FieldAccess.resolve(getContainer(), getSignature());
    }

    @Override
    public final Field getJavaField() {
        return (Field) this.javaField.getValue();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        RendererHelper.appendModifiers(builder, this);

        boolean mutable = this instanceof MutableProperty;
        // Properties implementing MutableProperty render as var, and all others as val, followed
        // by receiver, name and return type.
        String keyword = mutable ? "var " : "val ";

        builder.append(keyword);
        RendererHelper.appendReceiver(builder, this);
        RendererHelper.appendName(name, builder);

        builder.append(": ").append(RendererHelper.renderType(getReturnType(), false));

        return builder.toString();
    }

	/**
	 * Sentinel that isBound treats as no receiver, alongside NoReceiver.INSTANCE.
	 */
	public static final Object NO_RECEIVER = new Object();

	public static final KProperty[] properties;

	static {
		// Reflective reference to the descriptor property, named with its JVM getter signature.
		properties = new KProperty[]{new PropertyReference1Impl(ReflectProperty.class, "descriptor", "getDescriptor()Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;", 0)};
	}

}
