/*
 * An immutable path segment holding three points, (x1, y1), (x2, y2) and (x3, y3), with value
 * equality and a matching hash. Its superclass receives the constant 2.
 */
package unnamed;

public final class CurveTo extends PathSegment {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;
   public final float x3;
   public final float y3;

   public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
      super(2);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
      this.x3 = x3;
      this.y3 = y3;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CurveTo)) {
         return false;
      } else {
         // Float.compare makes NaN equal NaN and 0.0f differ from -0.0f, unlike ==; hashCode
         // agrees with this, because Float.hashCode uses the same bit patterns.
         if (Float.compare(this.x1, ((CurveTo)other).x1) != 0) {
            return false;
         } else if (Float.compare(this.y1, ((CurveTo)other).y1) != 0) {
            return false;
         } else if (Float.compare(this.x2, ((CurveTo)other).x2) != 0) {
            return false;
         } else if (Float.compare(this.y2, ((CurveTo)other).y2) != 0) {
            return false;
         } else if (Float.compare(this.x3, ((CurveTo)other).x3) != 0) {
            return false;
         } else {
            return Float.compare(this.y3, ((CurveTo)other).y3) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts from Float.hashCode(x1) * 31 and folds in y1, x2, y2 and x3 in turn with
      // ObjectHelpers.hashFloat and the multiplier 31, then adds y3's hash.
      int hash = ObjectHelpers.hashFloat(ObjectHelpers.hashFloat(ObjectHelpers.hashFloat(ObjectHelpers.hashFloat(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31), this.y2, 31), this.x3, 31);
      return Float.hashCode(this.y3) + hash;
   }

   @Override
   public String toString() {
      return ObjectHelpers.finish(new StringBuilder("CurveTo(x1=").append(this.x1).append(", y1=").append(this.y1).append(", x2=").append(this.x2)
         .append(", y2=").append(this.y2).append(", x3=").append(this.x3).append(", y3="), this.y3, ')');
   }
}
