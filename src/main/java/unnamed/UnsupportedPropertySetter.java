package unnamed;

/**
 * An {@code n45} whose only operation always throws the error built for the given object.
 */
public final class UnsupportedPropertySetter implements n45 {
    public static final UnsupportedPropertySetter INSTANCE = new UnsupportedPropertySetter();
    static {
        m97.q(m97.m(kp8.class, new vo8(1, hp8.DEFAULT)));
        m97.q(m97.m(kp8.class, new vo8(2, hp8.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object value) {
        // Every call throws. value is ignored, and the error is built from obj alone.
        throw ba1.f(obj);
    }
}
