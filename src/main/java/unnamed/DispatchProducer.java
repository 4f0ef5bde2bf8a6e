/*
 * Builds one of seven kinds of object on demand from three untyped slots, choosing the recipe by
 * kind each time produce runs. The general constructor stores the slots and kind as given, while
 * the three-argument constructor fixes kind 0. Each case casts the slots to the types it expects,
 * so a kind paired with the wrong slot contents fails with a ClassCastException. Kinds 0 and 3
 * wrap work for a scheduler, kind 1 parses a byte stream, kind 2 finds a generic supertype through
 * reflection, and the rest build property references.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;

public final class DispatchProducer implements Producer {
    /**
     * Selects the case in produce; any value other than 0 to 5 falls through to the
     * extension-property recipe in the default branch.
     */
    public final int kind;
    public final Object first, second, third;

    public DispatchProducer(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The argument order differs from the slot order: the source goes in third, the scheduler in
     * first and the settings in second, matching the casts in case 0.
     */
    public DispatchProducer(WorkSource third, Scheduler first, WorkSettings second) {
        this.kind = 0;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object produce() {
        int kind = this.kind;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;

        switch (kind) {
            case 0:
                WorkSource source = (WorkSource) third;
                return new ScheduledWork(source, (Scheduler) first, (WorkSettings) second);
            case 1:
                StreamParser parser = (StreamParser) first;
                ByteArrayInputStream input = (ByteArrayInputStream) second;
                ParserHost host = (ParserHost) third;
                // The parse options come from the host's config settings, which must be a
                // ParserSettings or the cast fails.
                return parser.parse(input, ((ParserSettings) host.config.settings).options);
            case 2:
                TypeContainer typeContainer = (TypeContainer) first;
                Class superType = (Class) second;
                TypeDescriptor descriptor = (TypeDescriptor) third;
                Class jClass = typeContainer.jClass;
                // When superType is the direct superclass, its generic form is returned; the
                // getClass calls here act only as null checks.
                if (ArgumentChecks.areEqual(jClass.getSuperclass(), superType)) {
                    Type genericSuperclass = jClass.getGenericSuperclass();
                    genericSuperclass.getClass();
                    return genericSuperclass;
                }
                Class[] interfaces = jClass.getInterfaces();
                interfaces.getClass();
                // Otherwise the position of superType among the directly implemented interfaces
                // indexes getGenericInterfaces, which lists the same interfaces in the same
                // declaration order.
                int index = OS.indexOf(interfaces, superType);
                if (index >= 0) {
                    Type type = jClass.getGenericInterfaces()[index];
                    type.getClass();
                    return type;
                }
                // Reached only when superType is neither the superclass nor a direct interface of
                // jClass.
                ReflectionFailures.report("No superclass of ", typeContainer, " in Java reflection for ", descriptor);
                return null;
            case 3:
                LazyHandle handle = (LazyHandle) first;
                FieldMember member = (FieldMember) second;
                ValueCollector collector = (ValueCollector) third;
                // The scheduler is read from the handle owner's state, which must be a
                // SchedulerState.
                Scheduler scheduler = ((SchedulerState) handle.owner.state).scheduler;
                PendingWork work = new PendingWork(handle, member, collector);
                scheduler.getClass();
                return new ScheduledTask(scheduler, work);
            case 4:
                String signature = (String) first;
                PropertyContainer container = (PropertyContainer) second;
                PropertyRef ref = (TopLevelPropertyRef) third;
                Object receiver = ref.receiver;
                String name = ref.name;
                Object result = null;
                // A signature that matches the local-property pattern names a local property by
                // the number in group 1; for example, a group value of "3" looks up local property
                // 3, and if none exists the result stays null.
                MenuItemListener match = PropertyContainer.LOCAL_PROPERTY_PATTERN.match(signature);
                if (match != null) {
                    MatcherOrListView groups = (MatcherOrListView) match.groupValues();
                    KnHolder property = container.getLocalProperty(Integer.parseInt((String) groups.get(1)));
                    if (property != null) {
                        // A local property with an extension receiver is rejected with a
                        // ReflectionError instead of being wrapped.
                        if (property.extensionReceiver != null) {
                            throw new ReflectionError(TextJoin.concat(new StringBuilder("Local property "), property.name,
                                    " is an extension, which is not yet supported"));
                        }
                        // Flag 36 in the registry chooses between the mutable and the read-only
                        // implementation.
                        result = FlagRegistry.lookup.test(property, FlagRegistry.properties[36])
                                ? new MutablePropertyImpl(container, signature, null, property)
                                : new PropertyImpl(container, signature, null, property);
                    }
                } else if (container instanceof ResolvedContainer) {
                    result = new PropertyImpl(container, signature, receiver, container.findProperty(name, signature));
                } else {
                    result = new UnresolvedProperty(container, name, signature, receiver);
                }
                return result;
            case 5:
                PropertyContainer memberContainer = (PropertyContainer) first;
                PropertyRef memberRef = (MemberPropertyRef) second;
                Object memberReceiver = memberRef.receiver;
                String memberName = memberRef.name;
                String memberSignature = (String) third;
                // Same split as the non-local top-level case: a resolved container finds the
                // member property now, and any other container gets a LazyPublicationProvider.
                return memberContainer instanceof ResolvedContainer ? new MutableMemberPropertyImpl(memberContainer, memberSignature, memberReceiver, memberContainer.findProperty(memberName, memberSignature)) : new LazyPublicationProvider(memberContainer, memberName, memberSignature, memberReceiver);
            default:
                PropertyContainer extensionContainer = (PropertyContainer) first;
                PropertyRef extensionRef = (ExtensionPropertyRef) second;
                Object extensionReceiver = extensionRef.receiver;
                String extensionName = extensionRef.name;
                String extensionSignature = (String) third;
                // Extension properties follow the same resolved/unresolved split, using the
                // extension implementations.
                return extensionContainer instanceof ResolvedContainer ? new MutableExtensionPropertyImpl(extensionContainer, extensionSignature, extensionReceiver, extensionContainer.findProperty(extensionName, extensionSignature)) : new UnresolvedExtensionProperty(extensionContainer, extensionName, extensionSignature, extensionReceiver);
        }
    }
}
