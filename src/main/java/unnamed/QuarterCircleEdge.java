/*
 * Adds an arc and then a straight line to a path builder, with the size taken from the product of
 * the two arguments.
 */
package unnamed;

public final class QuarterCircleEdge extends PathArcVisitor {
   @Override
   public final void visitArc(PathBuilder builder, float width, float height) {
      // With width 0.5 and height 10 the radius is 5; the line then ends at (5, 0), because sin
      // 90° is 1 and sin 0° is 0.
      float radius = height * width;
      builder.arcTo(0.0F, radius, 180.0F, 90.0F);
      double sin = Math.sin(Math.toRadians(90.0D));
      double distance = radius;
      builder.lineTo((float)(sin * distance), (float)(Math.sin(Math.toRadians(0.0D)) * distance));
   }
}
