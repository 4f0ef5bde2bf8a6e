/*
 * Returns new, resized copies of an object array with a pair or a single element inserted or
 * removed at index i. A separate helper reads a 5-bit field out of an int.
 */
package unnamed;

public abstract class ObjectArrayEdits {
    public static final int DEFAULT_VALUE = 0;

    public static final Object[] insertPair(Object[] objArr, int i, Object obj, Object obj2) {
        // The result is two slots longer, with obj at i and obj2 at i + 1.
        Object[] objArr2 = new Object[objArr.length + 2];
        ArrayCopier.copyRange(0, i, 6, objArr, objArr2);
        ArrayCopier.copyTail(i + 2, i, objArr.length, objArr, objArr2);
        objArr2[i] = obj;
        objArr2[i + 1] = obj2;
        return objArr2;
    }

    public static final Object[] removePair(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 2];
        ArrayCopier.copyRange(0, i, 6, objArr, objArr2);
        ArrayCopier.copyTail(i, i + 2, objArr.length, objArr, objArr2);
        return objArr2;
    }

    public static final Object[] removeOne(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 1];
        ArrayCopier.copyRange(0, i, 6, objArr, objArr2);
        ArrayCopier.copyTail(i, i + 1, objArr.length, objArr, objArr2);
        return objArr2;
    }

    public static final int getBitField(int i, int i2) {
        // Takes the 5 bits starting at bit i2; for example, i = 96 and i2 = 5 give 96 >> 5 = 3,
        // and 3 & 31 = 3.
        return (i >> i2) & 31;
    }
}
