/*
 * Stateless helpers for a type-description layer: the asX methods hand back their argument under a
 * wider type, two methods wrap a Class in a descriptor, two build TypeInfoImpl values carrying a
 * flags int, and two render a function object's interface name.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public class TypeAdapters {
    public BaseType asBaseType(BaseReference reference) {
        return reference;
    }

    public TypeDescriptor newProvider(Class type) {
        return new ClassTypeDescriptor(type);
    }

    public ContainerDescriptor newFactory(Class type) {
        return new PackageContainer(type);
    }

    // Returns a copy of the descriptor with flag bit 2 set
    public TypeInfo withFlagsSet(TypeInfo descriptor) {
        // The cast assumes every TypeInfo passed in is a TypeInfoImpl; any other implementation
        // throws ClassCastException.
        TypeInfoImpl flagged = (TypeInfoImpl) descriptor;
        TypeClassifier classifier = descriptor.getClassifier();
        List list = descriptor.getArguments();
        flagged.getClass();
        // OR keeps the existing bits, so flags 1 becomes 3 and 2 stays 2; the input object itself
        // is not changed.
        int flags = flagged.flags | 2;
        return new TypeInfoImpl(classifier, list, flags);
    }

    public MapperType asMapper(MapperReference mapper) {
        return mapper;
    }

    public ReaderType asReader(ReaderReference reader) {
        return reader;
    }

    public WriterType asWriter(WriterReference writer) { return writer; }

    public SinkType asSink(SinkReference sink) { return sink; }

    // Drops the "kotlin.jvm.functions." prefix from the implemented interface's name
    public String describeFunction(FunctionObject function) {
        // Only the first implemented interface is used; a class with no interfaces makes the [0]
        // index throw.
        String name = function.getClass().getGenericInterfaces()[0].toString();
        // 21 is the prefix length, so "kotlin.jvm.functions.Function1<...>" becomes
        // "Function1<...>".
        return name.startsWith("kotlin.jvm.functions.") ? name.substring(21) : name;
    }

    public String describeType(LambdaObject function) {
        return describeFunction(function);
    }

    public TypeInfo newCollectionType(TypeDescriptor descriptor, List list, boolean inline) {
        // inline sets flag bit 1 (1 or 0); a null descriptor or list throws NullPointerException.
        return new TypeInfoImpl(Objects.requireNonNull(descriptor), Objects.requireNonNull(list), inline ? 1 : 0);
    }
}
