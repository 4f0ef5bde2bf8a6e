package unnamed;

public abstract class BitMasks {
  public static final int FLAG_NONE;
  public static final long FLAG_MASK;

  static {
    // With flag 0, FLAG_MASK is 0x3ffffffffffffL. Any flag is capped at 1023, which is 10 bits.
    int flagNone = 0;
    FLAG_NONE = flagNone;
    // Flag value in the bits from 50 upwards, the low 50 bits all set.
    FLAG_MASK = ((long) Math.min(flagNone, 1023) << 50) | 0x3ffffffffffffL;
  }
}
