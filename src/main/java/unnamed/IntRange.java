/*
 * A closed int range first..last whose step is kept by IntProgression.
 */
package unnamed;

public final class IntRange extends IntProgression {
   /**
    * As 1..0 it has first > last, so it is empty.
    */
   public static final IntRange EMPTY = new IntRange(1, 0, 1);

   public IntRange(int first, int last, int step) {
      super(first, last, step);
   }

   @Override
   public boolean equals(Object other) {
      // Every empty range equals every other empty one whatever its bounds; otherwise only first
      // and last are compared, and the step is ignored.
      return other instanceof IntRange ? (this.isEmpty() && ((IntRange)other).isEmpty() || this.first == ((IntRange)other).first && this.last == ((IntRange)other).last) : false;
   }

   @Override
   public int hashCode() {
      // Empty ranges all hash to -1, which keeps hashCode in line with equals; 2..5 gives 31 * 2 +
      // 5 = 67.
      return this.isEmpty() ? -1 : 31 * this.first + this.last;
   }

   @Override
   public boolean isEmpty() {
      return this.first > this.last;
   }

   @Override
   public String toString() {
      return this.first + ".." + this.last;
   }
}
