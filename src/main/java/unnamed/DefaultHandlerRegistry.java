/*
 * A stateless n45 whose only callback always throws the error ErrorFactory builds from value;
 * loading the class also builds two tag entries.
 */
package unnamed;

public final class DefaultHandlerRegistry implements n45 {
    public static final DefaultHandlerRegistry	INSTANCE	= new DefaultHandlerRegistry();

    public DefaultHandlerRegistry() {
    }

    @Override
    public final void a(Object value, Object context) {
        // The context argument is ignored, so the thrown error depends only on value.
        throw ErrorFactory.create(value);
    }

    static {
        HashUtils.build(HashUtils.entry(TagAnnotation.class, new TagValue(1, NumberEncoding.DEFAULT)));
        HashUtils.build(HashUtils.entry(TagAnnotation.class, new TagValue(2, NumberEncoding.DEFAULT)));
    }
}
