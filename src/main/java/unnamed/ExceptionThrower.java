/*
 * A singleton n45 whose a method never returns normally: it always throws what ba1.f builds from
 * the value and ignores the context.
 */
package unnamed;

public final class ExceptionThrower implements n45 {
    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    @Override
    public final void a(Object value, Object context) {
        throw ba1.f(value);
    }

    static {
        Class<kp8> annotationType = kp8.class;
        hp8 encoding = hp8.DEFAULT;
        m97.q(m97.m(annotationType, new vo8(1, encoding)));
    }
}
