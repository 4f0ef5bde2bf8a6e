/*
 * Matches the feature points of one shape to those of another by squared center distance.
 * pickNearestPoints maps each current point, in order, to a morph point. The first goes to the
 * nearest morph point overall; each later one goes to the nearest of the morph points that follow
 * the previous pick cyclically, so the matches keep their order around the shape. centerDistance
 * supplies the measure, and pickNearestPoints signals CollectionErrors.noElement and returns null
 * when a search range is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ShapeUtils {
   public static final int ZERO = 0;
   public static final ShapeItem[] EMPTY_ARRAY = new ShapeItem[0];

   /**
    * Ties keep the earlier candidate, because only a strictly smaller distance replaces best; an
    * empty morphPoints goes straight to noElement.
    */
   public static final ArrayList pickNearestPoints(FeatureList currentPoints, FeatureList morphPoints) {
      Iterator indices = CollectionUtil.indicesOf(morphPoints).iterator();
      IntStepIterator indexSteps = (IntStepIterator) indices;
      if (indexSteps.hasNext) {
         IntCursor indexCursor = (IntCursor) indices;
         int nearest = indexCursor.nextInt();
         if (indexSteps.hasNext) {
            float best = centerDistance(((PlacedFeature) currentPoints.get(0)).feature, ((PlacedFeature) morphPoints.get(nearest)).feature);
            do {
               int candidate = indexCursor.nextInt();
               float distance = centerDistance(((PlacedFeature) currentPoints.get(0)).feature, ((PlacedFeature) morphPoints.get(candidate)).feature);
               if (Float.compare(best, distance) > 0) {
                  nearest = candidate;
                  best = distance;
               }
            } while (indexSteps.hasNext);
         }

         int currentCount = currentPoints.count();
         int morphCount = morphPoints.count();
         ArrayList result = CollectionUtil.listOf(new PlacedFeature[]{(PlacedFeature) morphPoints.get(nearest)});
         // previous stays unwrapped and can exceed morphCount, so each new range starts after the
         // last pick; reads reduce it modulo morphCount.
         int previous = nearest;
         for (int i = 1; i < currentCount; i++) {
            // Search the remaining morph points, wrapping past the end, while leaving room for the rest.
            int last = nearest - (currentCount - i);
            // For example, with 6 morph points, 3 current points and nearest 4, at i = 1 last is 4
            // - 2 = 2, which is not above previous 4, so it becomes 8 and the candidates start at
            // 5 and are read modulo 6.
            if (last <= previous) {
               last += morphCount;
            }

            Iterator candidates = new IntStepRange(++previous, last, 1).iterator();
            IntStepIterator candidateSteps = (IntStepIterator) candidates;
            if (!candidateSteps.hasNext) {
               CollectionErrors.noElement();
               return null;
            }

            IntCursor candidateCursor = (IntCursor) candidates;
            previous = candidateCursor.nextInt();
            if (candidateSteps.hasNext) {
               float best = centerDistance(((PlacedFeature) currentPoints.get(i)).feature, ((PlacedFeature) morphPoints.get(previous % morphCount)).feature);
               do {
                  int candidate = candidateCursor.nextInt();
                  float distance = centerDistance(((PlacedFeature) currentPoints.get(i)).feature, ((PlacedFeature) morphPoints.get(candidate % morphCount)).feature);
                  if (Float.compare(best, distance) > 0) {
                     previous = candidate;
                     best = distance;
                  }
               } while (candidateSteps.hasNext);
            }

            result.add(morphPoints.get(previous % morphCount));
         }

         return result;
      }

      CollectionErrors.noElement();
      return null;
   }

   // Squared distance between the feature centers; corners of different convexity never match.
   public static final float centerDistance(ShapeFeature poly1, ShapeFeature poly2) {
      // getClass() is called only to raise a NullPointerException on a null argument.
      poly1.getClass();
      List cubics1 = poly1.cubics;
      poly2.getClass();
      List cubics2 = poly2.cubics;
      if (poly1 instanceof CornerFeature && poly2 instanceof CornerFeature && ((CornerFeature) poly1).convex != ((CornerFeature) poly2).convex) {
         return Float.MAX_VALUE;
      }

      // Each center is the midpoint between the first cubic's start point and the last cubic's end
      // point; squaring skips a square root and keeps the ordering.
      float currX = ((CubicPathNode) ListUtils.first(cubics1)).points[0];
      float centerX = (((CubicPathNode) ListUtils.last(cubics1)).endX() + currX) / 2.0F;
      float currY = ((CubicPathNode) ListUtils.first(cubics1)).points[1];
      float centerY = (((CubicPathNode) ListUtils.last(cubics1)).endY() + currY) / 2.0F;
      float morphX = ((CubicPathNode) ListUtils.first(cubics2)).points[0];
      float morphCenterX = (((CubicPathNode) ListUtils.last(cubics2)).endX() + morphX) / 2.0F;
      float morphY = ((CubicPathNode) ListUtils.first(cubics2)).points[1];
      float morphCenterY = (((CubicPathNode) ListUtils.last(cubics2)).endY() + morphY) / 2.0F;
      float dx = centerX - morphCenterX;
      float dy = centerY - morphCenterY;
      return dy * dy + dx * dx;
   }
}
