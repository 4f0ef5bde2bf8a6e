/*
 * Holds one shared instance in a. Loading the class passes each ff8 and je8 pairing through m97.l
 * and then m97.q. The a method never returns normally: it throws whatever ba1.f builds from value.
 */
package unnamed;

public final class mn8 implements n45 {
    public static final mn8 a = new mn8();

    // Registers tags 1 to 3, each with the default encoding.
    static {
        Class<ff8> firstAnnotation = ff8.class;
        cf8 firstEncoding = cf8.DEFAULT;
        m97.q(m97.l(firstAnnotation, new je8(1, firstEncoding)));
        Class<ff8> secondAnnotation = ff8.class;
        cf8 secondEncoding = cf8.DEFAULT;
        m97.q(m97.l(secondAnnotation, new je8(2, secondEncoding)));
        Class<ff8> thirdAnnotation = ff8.class;
        cf8 thirdEncoding = cf8.DEFAULT;
        m97.q(m97.l(thirdAnnotation, new je8(3, thirdEncoding)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw ba1.f(value);
    }
}
