/*
 * Reflective property accessor for outerClassId on ew0, exposed through one shared instance that
 * records the owner class, name and JVM signature.
 */
package unnamed;

public final
class OuterClassIdProperty extends PropertyGetter {
    public static final OuterClassIdProperty outerClassId =
            new OuterClassIdProperty(ew0.class, "outerClassId",
                    "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;", 0);

    /**
     * A non-ew0 argument throws ClassCastException.
     */
    @Override
    public final Object get(Object obj) {
        return ((ew0) obj).e();
    }

    public OuterClassIdProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }
}
