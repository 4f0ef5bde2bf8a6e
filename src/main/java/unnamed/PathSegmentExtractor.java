/*
 * Cuts pieces out of a measured Android path by distance along it.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathSegmentExtractor {
   public final PathMeasure pathMeasure;

   public PathSegmentExtractor(PathMeasure pathMeasure) {
      this.pathMeasure = pathMeasure;
   }

   public final void extractSegment(float startDistance, float stopDistance, Path2 destination) {
      if (destination != null) {
         Path nativePath = destination.nativePath;
         // getSegment appends to the destination without clearing it, and true makes the piece
         // start with a moveTo.
         this.pathMeasure.getSegment(startDistance, stopDistance, nativePath, true);
         return;
      }
      // Reached only when the destination is null.
      StateChecks.fail("Unable to obtain android.graphics.Path");
   }
}
