/*
 * Holds parallel color and position arrays filled by four constructors, and maps a view's points
 * into window space by composing matrices from the root view down. Mapping reuses positions as its
 * matrix buffer and colors as the window-location array, so each mapPoints call overwrites both.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

public final class ViewPointTransformer implements PointMapper {
   public final int[] colors;
   public final float[] positions;

   /**
    * Copies the boxed lists into arrays sized by colorList; positionList needs at least as many
    * entries, and a null entry fails on unboxing.
    */
   public ViewPointTransformer(ArrayList colorList, ArrayList positionList) {
      int size = colorList.size();
      this.colors = new int[size];
      this.positions = new float[size];

      for (int index = 0; index < size; index++) {
         this.colors[index] = (Integer)colorList.get(index);
         this.positions[index] = (Float)positionList.get(index);
      }
   }

   @Override
   public void mapPoints(View view, float[] transform) {
      MatrixUtils.reset(transform);
      this.transformPointsFromAncestors(view, transform);
   }

   /**
    * Recurses to the parent first, so outer views' steps enter transform before inner ones. A view
    * inside another view adds translate(-scrollX, -scrollY) then translate(left, top); the root
    * uses its window location instead. Example: left 10, top 20 and scroll (5, 0) add
    * translate(-5, 0) then translate(10, 20). A non-identity view matrix is applied last.
    */
   public void transformPointsFromAncestors(View view, float[] transform) {
      ViewParent parent = view.getParent();
      boolean hasViewParent = parent instanceof View;
      float[] buffer = this.positions;
      float x;
      float y;
      if (hasViewParent) {
         this.transformPointsFromAncestors((View)parent, transform);
         x = -(float)view.getScrollX();
         y = -(float)view.getScrollY();
         MatrixUtils.reset(buffer);
         MatrixUtils.translate(buffer, x, y);
         MatrixOps.multiply(transform, buffer);
         x = view.getLeft();
         y = view.getTop();
         MatrixUtils.reset(buffer);
         MatrixUtils.translate(buffer, x, y);
         MatrixOps.multiply(transform, buffer);
      } else {
         int[] location = this.colors;
         view.getLocationInWindow(location);
         x = -(float)view.getScrollX();
         y = -(float)view.getScrollY();
         MatrixUtils.reset(buffer);
         MatrixUtils.translate(buffer, x, y);
         MatrixOps.multiply(transform, buffer);
         x = location[0];
         y = location[1];
         MatrixUtils.reset(buffer);
         MatrixUtils.translate(buffer, x, y);
         MatrixOps.multiply(transform, buffer);
      }

      Matrix matrix = view.getMatrix();
      if (!matrix.isIdentity()) {
         Transforms.applyMatrix(buffer, matrix);
         MatrixOps.multiply(transform, buffer);
      }
   }

   public ViewPointTransformer(int startColor, int endColor) {
      this.colors = new int[]{startColor, endColor};
      this.positions = new float[]{0.0F, 1.0F};
   }

   public ViewPointTransformer(int startColor, int centerColor, int endColor) {
      this.colors = new int[]{startColor, centerColor, endColor};
      this.positions = new float[]{0.0F, 0.5F, 1.0F};
   }

   /**
    * Keeps the given array itself, not a copy, and starts with two zero colors.
    */
   public ViewPointTransformer(float[] positions) {
      this.positions = positions;
      this.colors = new int[2];
   }
}
