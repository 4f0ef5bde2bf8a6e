/*
 * Holds two int constants, both zero, and shared ResultCode instances for codes 1000 and 1002.
 */
package unnamed;

public abstract class ResultCodes {
    public static final int UNSET_VALUE = 0;

    public static final int EMPTY_VALUE = 0;

    public static final ResultCode CODE_1000 = new ResultCode(1000);

    public static final ResultCode CODE_1002;

    static {
        new ResultCode(1007);
        new ResultCode(1008);
        CODE_1002 = new ResultCode(1002);
    }
}
