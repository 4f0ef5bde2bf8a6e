/*
 * Immutable pairing of a graph config and a stream config map, with equality and hashing based on
 * both values.
 */
package unnamed;

import java.util.Map;

public final class CameraGraphResult {
   public final GraphConfig config;
   public final Map streamConfigMap;

   public CameraGraphResult(GraphConfig config, Map streamConfigMap) {
      super();
      this.config = config;
      this.streamConfigMap = streamConfigMap;
   }

   public String toString() {
      return "CameraGraphCreationResult(config=" + this.config + ", streamConfigMap=" + this.streamConfigMap + ")";
   }

   public int hashCode() {
      // Combines the two field hashes with the usual factor of 31, which matches equals because
      // equals compares exactly these two fields. A null field would throw here and in equals.
      return this.config.hashCode() * 31 + this.streamConfigMap.hashCode();
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CameraGraphResult) {
            CameraGraphResult result = (CameraGraphResult)other;
            if (this.config.equals(result.config) && this.streamConfigMap.equals(result.streamConfigMap)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
