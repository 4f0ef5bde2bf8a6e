/*
 * Immutable pair of a keyframe vector value and its easing, compared field by field through wg3.b;
 * no arc mode is stored, and it is always reported as 0.
 */
package unnamed;

public final class VectorizedKeyframeSpecElementInfo {

   public final fj vectorValue;

   public final yz1 easing;

   public VectorizedKeyframeSpecElementInfo(fj vectorValue, yz1 easing) {
      this.vectorValue = vectorValue;
      this.easing = easing;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VectorizedKeyframeSpecElementInfo)) {
         return false;
      } else {
         VectorizedKeyframeSpecElementInfo otherInfo = (VectorizedKeyframeSpecElementInfo) other;
         if (!wg3.b(this.vectorValue, otherInfo.vectorValue)) {
            return false;
         } else {
            return wg3.b(this.easing, otherInfo.easing);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode(0) is 0, so the hash is (v*31 + e)*31 over the two field hashes; for
      // example, hashes 1 and 2 give 1023. A null field throws NullPointerException here.
      int result = this.vectorValue.hashCode() * 31;
      result = (this.easing.hashCode() + result) * 31;
      return Integer.hashCode(0) + result;
   }

   @Override
   public final String toString() {
      return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
   }
}
