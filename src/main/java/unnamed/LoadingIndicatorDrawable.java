/*
 * Drawable that paints a filled rounded container with a morphing shape on top. The shape is
 * driven by an IndicatorAnimatorState that this drawable owns. updateVisibility cancels running
 * animations, then, when shown with animation, starts a spring and a repeating 0-to-1 fraction
 * animator on that state. The state supplies the segment rotation, position and color that draw
 * reads. When the system animator duration scale is 0 and a fallback drawable is set, draw paints
 * that tinted drawable instead. Invalidate and schedule callbacks from child drawables are passed
 * on as this drawable's own.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.loadingindicator.LoadingIndicatorSpec;

import java.util.ArrayList;

public final class LoadingIndicatorDrawable extends Drawable implements Drawable.Callback {
   /**
    * Alpha from 0 to 255, blended into both the container and the shape colors at draw time.
    */
   public int alpha;
   /**
    * Static drawable used only when animations are disabled; if it is null, the animated shape is
    * drawn even then.
    */
   public FallbackDrawable fallbackDrawable;
   public final Context context;
   public final LoadingIndicatorSpec spec;
   public final IndicatorDrawState drawState;
   public final IndicatorAnimatorState animatorState;
   public AnimatorDurationScale durationScale;
   public final Paint paint;

   public LoadingIndicatorDrawable(
      Context context, LoadingIndicatorSpec spec, IndicatorDrawState drawState, IndicatorAnimatorState animatorState
   ) {
      this.context = context;
      this.spec = spec;
      this.drawState = drawState;
      this.animatorState = animatorState;
      this.durationScale = new AnimatorDurationScale();
      this.paint = new Paint();
      // Gives the animator state a back-reference to this drawable.
      animatorState.owner = this;
      // alpha starts at the int default 0, so this call always takes the change branch, storing
      // 255 and invalidating.
      this.setAlpha(255);
   }

   /**
    * Returns Drawable.setVisible's result, which is whether visibility changed. Any running
    * animator and spring are cancelled first, so hiding or re-showing never leaves the old ones
    * running.
    */
   public final boolean updateVisibility(boolean visible, boolean restart, boolean animate) {
      boolean changed = super.setVisible(visible, restart);
      IndicatorAnimatorState state = this.animatorState;
      Animator animator = state.animator;
      if (animator != null) {
         animator.cancel();
      }

      SpringAnimation spring = state.spring;
      if (spring != null) {
         spring.cancel();
      }

      if (visible && animate) {
         // animations are disabled system-wide, nothing to start
         if (this.durationScale != null && AnimatorDurationScale.getScale(this.context.getContentResolver()) == 0.0F) {
            return changed;
         }

         // The spring and the animator are each created on the first animated show and reused on
         // later ones.
         if (state.spring == null) {
            SpringAnimation newSpring = new SpringAnimation(state, IndicatorAnimatorState.SPRING_PROPERTY);
            SpringForce force = new SpringForce();
            // A damping ratio below 1 makes the spring underdamped, so it overshoots before
            // settling; the minimum visible change of 0.01 sets how fine a change the spring
            // treats as visible.
            force.setStiffness(200.0F);
            force.setDampingRatio(0.6F);
            newSpring.spring = force;
            newSpring.setMinimumVisibleChange(0.01F);
            state.spring = newSpring;
         }

         if (state.animator == null) {
            // The fraction runs from 0 to 1 over 650 ms and repeats forever (a repeat count of -1
            // is ValueAnimator.INFINITE); a null interpolator makes the animator fall back to
            // linear timing.
            state.animator = ObjectAnimator.ofFloat(state, IndicatorAnimatorState.FRACTION_PROPERTY, new float[]{0.0F, 1.0F});
            state.animator.setDuration(650L);
            state.animator.setInterpolator(null);
            state.animator.setRepeatCount(-1);
            state.animator.addListener(new AnimatorListenerAdapter2(11, state));
         }

         // Each show restarts from a known state: active indicator 1, progress 0 and the first
         // indicator color, before the spring and the animator start.
         state.activeIndicator = 1;
         state.setProgress(0.0F);
         state.segment.colorIndex = state.spec.indicatorColors[0];
         state.spring.start(state.activeIndicator);
         state.animator.start();
      }

      return changed;
   }

   @Override
   public final void draw(Canvas canvas) {
      Rect clipBounds = new Rect();
      Rect bounds = this.getBounds();
      // Nothing is drawn for empty bounds, while invisible, or when getClipBounds reports an empty
      // clip.
      if (!bounds.isEmpty() && this.isVisible() && canvas.getClipBounds(clipBounds)) {
         AnimatorDurationScale scale = this.durationScale;
         LoadingIndicatorSpec spec = this.spec;
         // with animations disabled a static drawable is shown instead
         if (scale != null && AnimatorDurationScale.getScale(this.context.getContentResolver()) == 0.0F) {
            Drawable fallback = this.fallbackDrawable;
            if (fallback != null) {
               fallback.setBounds(bounds);
               this.fallbackDrawable.setTint(spec.indicatorColors[0]);
               this.fallbackDrawable.draw(canvas);
               return;
            }
         }

         canvas.save();
         IndicatorDrawState drawState = this.drawState;
         LoadingIndicatorSpec drawSpec = drawState.spec;
         // Moves the origin to the center, then clips to max(container, indicator) on each axis;
         // for example, a 48x40 container with indicator size 38 clips from (-24,-20) to (24,20).
         canvas.translate(bounds.centerX(), bounds.centerY());
         canvas.clipRect(
            -Math.max(drawSpec.containerWidth, drawSpec.indicatorSize) / 2.0F,
            -Math.max(drawSpec.containerHeight, drawSpec.indicatorSize) / 2.0F,
            Math.max(drawSpec.containerWidth, drawSpec.indicatorSize) / 2.0F,
            Math.max(drawSpec.containerHeight, drawSpec.indicatorSize) / 2.0F
         );
         // The -90 degree rotation swaps the axes, which is why the container rectangle below puts
         // height on x and width on y, so that it lands the right way round.
         canvas.rotate(-90.0F);
         int containerColor = spec.containerColor;
         int alpha = this.alpha;
         // A corner radius of half the shorter container side makes the short ends fully round.
         float cornerRadius = Math.min(drawSpec.containerHeight, drawSpec.containerWidth) / 2.0F;
         int blendedContainerColor = ColorBlendUtils.blendColors(containerColor, alpha);
         Paint paint = this.paint;
         paint.setColor(blendedContainerColor);
         Paint.Style style = Paint.Style.FILL;
         paint.setStyle(style);
         int height = drawSpec.containerHeight;
         int width = drawSpec.containerWidth;
         canvas.drawRoundRect(new RectF(-height / 2.0F, -width / 2.0F, height / 2.0F, width / 2.0F), cornerRadius, cornerRadius, paint);

         IndicatorSegmentState segment = this.animatorState.segment;
         int segmentAlpha = this.alpha;
         Matrix matrix = drawState.matrix;
         paint.setColor(ColorBlendUtils.blendColors(segment.colorIndex, segmentAlpha));
         paint.setStyle(style);
         // The inner save keeps the segment rotation separate; the two restores at the end undo it
         // and then the outer translate, clip and rotate.
         canvas.save();
         canvas.rotate(segment.rotation);
         Path path = drawState.path;
         path.rewind();
         // The integer part of position selects the morph pair and the fractional part blends
         // within it; for example, position 5.3 with 4 morphers gives shapeIndex 5, morpherIndex 1
         // and fraction 0.3.
         int shapeIndex = (int) Math.floor(segment.position);
         ShapeMorpher[] morphers = IndicatorDrawState.morphers;
         int count = morphers.length;
         // Negative indexes wrap as well: shapeIndex -1 with count 4 has quotient 0, which is
         // adjusted to -1, giving morpherIndex 3.
         int quotient = shapeIndex / count;
         // floor modulo of the shape index over the number of morphers
         int morpherIndex = shapeIndex - ((shapeIndex ^ count) < 0 && quotient * count != shapeIndex ? quotient - 1 : quotient) * count;
         float fraction = segment.position - shapeIndex;
         ShapeMorpher morpher = morphers[morpherIndex];
         PathNodeList nodes = CollectionUtil.newPathNodeList();
         ArrayList contributions = morpher.contributions;
         int size = contributions.size();
         PathNode previous = null;
         PathNode first = null;

         // Each contribution pair yields one cubic node, whose 8 coordinates (start point, two
         // control points, end point) are interpolated by fraction.
         for (int index = 0; index < size; index++) {
            float[] points = new float[8];

            for (int point = 0; point < 8; point++) {
               points[point] = InterpolationUtils.interpolate(
                  ((PathNode) ((NodePair) contributions.get(index)).first).points[point],
                  ((PathNode) ((NodePair) contributions.get(index)).second).points[point],
                  fraction
               );
            }

            PathNode node = new PathNode(points);
            if (first == null) {
               first = node;
            }

            // Each node is appended one iteration late, so the last node is held back and replaced
            // below by a closing node.
            if (previous != null) {
               nodes.add(previous);
            }

            previous = node;
         }

         // close the outline with a segment from the last node back to the first
         if (previous != null && first != null) {
            // The closing node keeps the last node's start point and control points but ends at
            // the first node's start point, so the outline joins with no gap.
            float[] lastPoints = previous.points;
            float[] firstPoints = first.points;
            nodes.add(Matrix4Provider.createQuad(
               lastPoints[0], lastPoints[1], lastPoints[2], lastPoints[3], lastPoints[4], lastPoints[5], firstPoints[0], firstPoints[1]
            ));
         }

         PathNodeList result = CollectionUtil.copyOf(nodes);
         path.rewind();
         int resultSize = result.getSize();
         boolean moveToStart = true;

         // moveTo runs once, at the first node's start point, and every node then adds a cubic
         // curve to its end point.
         for (int index = 0; index < resultSize; index++) {
            PathNode node = (PathNode) result.get(index);
            if (moveToStart) {
               path.moveTo(node.points[0], node.points[1]);
               moveToStart = false;
            }

            path.cubicTo(node.points[2], node.points[3], node.points[4], node.points[5], node.getEndX(), node.getEndY());
         }

         path.close();
         // Scales path coordinates by half the indicator size; for example, an indicator size of
         // 38 maps one path unit to 19 pixels.
         float pathScale = drawSpec.indicatorSize / 2.0F;
         matrix.setScale(pathScale, pathScale);
         path.transform(matrix);
         canvas.drawPath(path, paint);
         canvas.restore();
         canvas.restore();
      }
   }

   @Override
   public final int getAlpha() {
      return this.alpha;
   }

   @Override
   public final int getIntrinsicHeight() {
      LoadingIndicatorSpec spec = this.drawState.spec;
      // Each intrinsic dimension is the larger of the container and indicator sizes, which matches
      // the clip used in draw.
      return Math.max(spec.containerHeight, spec.indicatorSize);
   }

   @Override
   public final int getIntrinsicWidth() {
      LoadingIndicatorSpec spec = this.drawState.spec;
      return Math.max(spec.containerWidth, spec.indicatorSize);
   }

   @Override
   public final int getOpacity() {
      // -3 is PixelFormat.TRANSLUCENT.
      return -3;
   }

   @Override
   public final void invalidateDrawable(Drawable drawable) {
      Drawable.Callback callback = this.getCallback();
      if (callback != null) {
         callback.invalidateDrawable(this);
      }
   }

   @Override
   public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
      Drawable.Callback callback = this.getCallback();
      if (callback != null) {
         callback.scheduleDrawable(this, runnable, when);
      }
   }

   @Override
   public final void setAlpha(int alpha) {
      // Setting the same alpha again is ignored, so it causes no redraw.
      if (this.alpha != alpha) {
         this.alpha = alpha;
         this.invalidateSelf();
      }
   }

   @Override
   public final void setColorFilter(ColorFilter filter) {
      this.paint.setColorFilter(filter);
      this.invalidateSelf();
   }

   @Override
   public final boolean setVisible(boolean visible, boolean restart) {
      // Animation is requested exactly when the drawable is becoming visible.
      return this.updateVisibility(visible, restart, visible);
   }

   @Override
   public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
      Drawable.Callback callback = this.getCallback();
      if (callback != null) {
         callback.unscheduleDrawable(this, runnable);
      }
   }
}
