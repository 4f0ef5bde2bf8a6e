/*
 * Gives fixed minimum and maximum values, and lower and upper bounds worked out for a Point2.
 */
package unnamed;

public interface FloatRange {
   float getMinimum();

   float getLowerBound(Point2 point);

   float getUpperBound(Point2 point);

   float getMaximum();
}
