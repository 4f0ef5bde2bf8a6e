/*
 * Manages the caption row under a TextInputLayout, where state 0 shows nothing, state 1 the error
 * view and state 2 the helper view. addCaptionView and removeCaptionView build and empty a
 * horizontal container whose weighted frame holds captions added with state 0 or 1, with other
 * captions placed beside it. setCaptionState moves between states either at once or through an
 * AnimatorSet that fades the old caption out and then brings the new one in. refreshCaptionState
 * drops the error and picks the next state. These methods share currentState, targetState and
 * currentAnimator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class CaptionIndicatorController {
   public final Context context;
   public final TextInputLayout inputLayout;
   public LinearLayout captionContainer;
   /**
    * Counts caption views added and not yet removed; when removal brings it to 0 the container is
    * hidden.
    */
   public int captionViewCount;
   public FrameLayout captionFrame;
   public boolean errorEnabled;
   public AppCompatTextView errorView;
   public int errorTextAppearance;
   public ColorStateList errorTextColors;
   public CharSequence errorText;
   public Typeface captionTypeface;
   public CharSequence errorContentDescription;
   public boolean helperTextEnabled;
   public AppCompatTextView helperTextView;
   public CharSequence helperText;
   public ColorStateList helperTextColors;
   public int helperTextAppearance;
   public final float captionTranslationY;
   /**
    * Replaced by each animated state change, so cancelAnimation can only stop the latest one.
    */
   public AnimatorSet currentAnimator;
   public final int hideDuration;
   public final int mediumShowDuration;
   public final int shortShowDuration;
   public final TimeInterpolator showInterpolator;
   public final TimeInterpolator hideInterpolator;
   public final TimeInterpolator translationInterpolator;
   /**
    * targetState is the state asked for and currentState the one shown, each read as 0, 1 or 2 by
    * getCaptionView.
    */
   public int targetState;
   public int currentState;
   public int errorTextPadding;

   public CaptionIndicatorController(TextInputLayout textInputLayout) {
      Context context = textInputLayout.getContext();
      this.context = context;
      this.inputLayout = textInputLayout;
      this.captionTranslationY = (float)context.getResources().getDimensionPixelSize(DimensionResIds.design_textinput_caption_translate_y);
      this.shortShowDuration = MotionHelper.getDuration(context, MotionAttrs.motionDurationShort4, 217);
      this.mediumShowDuration = MotionHelper.getDuration(context, MotionAttrs.motionDurationMedium4, 167);
      this.hideDuration = MotionHelper.getDuration(context, MotionAttrs.motionDurationShort4, 167);
      this.translationInterpolator = MotionHelper.getInterpolator(
         context, MotionAttrs.motionEasingEmphasizedDecelerateInterpolator, InterpolatorUtils.fastOutLinearInInterpolator
      );
      LinearInterpolator linearInterpolator = InterpolatorUtils.linearInterpolator;
      this.showInterpolator = MotionHelper.getInterpolator(context, MotionAttrs.motionEasingEmphasizedDecelerateInterpolator, linearInterpolator);
      this.hideInterpolator = MotionHelper.getInterpolator(context, MotionAttrs.motionEasingLinearInterpolator, linearInterpolator);
   }

   /**
    * An unchanged state returns at once, before the input layout calls. With animate, fades for
    * the helper (2) and error (1) views run together and CaptionAnimatorListener gets the target
    * state and both views; currentState is not set on this path here. Without animate, the new
    * view is shown at full alpha, the old one made invisible, an outgoing error loses its text,
    * and currentState is set at once.
    */
   public final void setCaptionState(boolean animate, int fromState, int toState) {
      if (fromState == toState) {
         return;
      }
      if (animate) {
         AnimatorSet animatorSet = new AnimatorSet();
         this.currentAnimator = animatorSet;
         ArrayList<Animator> animators = new ArrayList<>();
         this.addFadeAnimators(animators, this.helperTextEnabled, this.helperTextView, 2, fromState, toState);
         this.addFadeAnimators(animators, this.errorEnabled, this.errorView, 1, fromState, toState);
         AnimatorUtils.playTogether(animatorSet, animators);
         TextView fromView = this.getCaptionView(fromState);
         TextView toView = this.getCaptionView(toState);
         animatorSet.addListener(new CaptionAnimatorListener(this, toState, fromView, fromState, toView));
         animatorSet.start();
      } else if (fromState != toState) {
         if (toState != 0) {
            TextView toView = this.getCaptionView(toState);
            if (toView != null) {
               toView.setVisibility(View.VISIBLE);
               toView.setAlpha(1.0F);
            }
         }

         if (fromState != 0) {
            TextView fromView = this.getCaptionView(fromState);
            if (fromView != null) {
               fromView.setVisibility(View.INVISIBLE);
               if (fromState == 1) {
                  fromView.setText(null);
               }
            }
         }

         this.currentState = toState;
      }

      this.inputLayout.t();
      this.inputLayout.w(animate, false);
      this.inputLayout.z();
   }

   /**
    * The container is built on first use: a horizontal LinearLayout as wide as the input layout
    * and as tall as its content, holding a FrameLayout of width 0 and weight 1 that takes the
    * space other captions leave. Example: adding a state-1 view and then a state-2 view puts the
    * first in the frame and the second after it at its own size.
    */
   public final void addCaptionView(AppCompatTextView captionView, int captionState) {
      if (this.captionContainer == null && this.captionFrame == null) {
         this.captionContainer = new LinearLayout(this.context);
         this.captionContainer.setOrientation(0);
         TextInputLayout layout_param = this.inputLayout;
         layout_param.addView(this.captionContainer, -1, -2);
         this.captionFrame = new FrameLayout(this.context);
         LinearLayout.LayoutParams layout_param1 = new LinearLayout.LayoutParams(0, -2, 1.0F);
         this.captionContainer.addView(this.captionFrame, layout_param1);
         // Padding copies the edit text's padding, so it is set only once an edit text exists.
         if (this.inputLayout.getEditText() != null) {
            this.updateCaptionPadding();
         }
      }

      if (captionState != 0 && captionState != 1) {
         this.captionContainer.addView(captionView, new LinearLayout.LayoutParams(-2, -2));
      } else {
         this.captionFrame.setVisibility(View.VISIBLE);
         this.captionFrame.addView(captionView);
      }

      this.captionContainer.setVisibility(View.VISIBLE);
      this.captionViewCount++;
   }

   /**
    * At a large font scale start, end and top come from the font-1.3 dimensions; otherwise start
    * and end copy the edit text's padding and top uses the default dimension. Bottom is 0 in both
    * cases. Example: normal scale and edit text start padding 16px give container start padding
    * 16px.
    */
   public final void updateCaptionPadding() {
      if (this.captionContainer != null && this.inputLayout.getEditText() != null) {
         View editText = this.inputLayout.getEditText();
         Context context = this.context;
         boolean isLargeFontScale = TypedArrayUtils.isLargeFontScale(context);
         LinearLayout caption_container = this.captionContainer;
         int helper_default_start_end_padding = DimensionResIds.material_helper_text_font_1_3_padding_horizontal;
         int start = editText.getPaddingStart();
         int start_custom = isLargeFontScale ? context.getResources().getDimensionPixelSize(helper_default_start_end_padding) : start;
         int helper_default_top_padding = DimensionResIds.material_helper_text_font_1_3_padding_top;
         int top = context.getResources().getDimensionPixelSize(DimensionResIds.material_helper_text_default_padding_top);
         int top_custom = isLargeFontScale ? context.getResources().getDimensionPixelSize(helper_default_top_padding) : top;
         int end_custom = DimensionResIds.material_helper_text_font_1_3_padding_horizontal;
         int end = editText.getPaddingEnd();
         int end_custom_px = isLargeFontScale ? context.getResources().getDimensionPixelSize(end_custom) : end;
         caption_container.setPaddingRelative(start_custom, top_custom, end_custom_px, 0);
      }
   }

   public final void cancelAnimation() {
      if (this.currentAnimator != null) {
         this.currentAnimator.cancel();
      }
   }

   /**
    * Adds nothing unless the view exists, is enabled and its state is the old or new one. A
    * showing view fades to 1 over mediumShowDuration, a hiding one to 0 over hideDuration.
    * Example: from 1 to 2, the error view fades out from time 0 while the helper waits
    * hideDuration, then fades in and slides from -captionTranslationY to 0 over shortShowDuration.
    */
   public final void addFadeAnimators(ArrayList animators, boolean enabled, AppCompatTextView captionView, int captionState, int fromState, int toState) {
      if (captionView == null || !enabled) {
         return;
      }
      if (captionState == toState || captionState == fromState) {
         boolean showing = toState == captionState;
         float alpha = showing ? 1.0F : 0.0F;
         ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(captionView, View.ALPHA, alpha);
         long duration;
         if (showing) {
            duration = this.mediumShowDuration;
         } else {
            duration = this.hideDuration;
         }

         alphaAnimator.setDuration(duration);
         TimeInterpolator interpolator;
         if (showing) {
            interpolator = this.showInterpolator;
         } else {
            interpolator = this.hideInterpolator;
         }

         alphaAnimator.setInterpolator(interpolator);
         // Coming from state 0 nothing fades out first, so the incoming view starts without delay
         // and without the slide.
         if (captionState == toState && fromState != 0) {
            alphaAnimator.setStartDelay(this.hideDuration);
         }

         animators.add(alphaAnimator);
         if (toState == captionState && fromState != 0) {
            ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(captionView, View.TRANSLATION_Y, -this.captionTranslationY, 0.0F);
            translationAnimator.setDuration((long) this.shortShowDuration);
            translationAnimator.setInterpolator(this.translationInterpolator);
            translationAnimator.setStartDelay(this.hideDuration);
            animators.add(translationAnimator);
         }
      }
   }

   /**
    * Any state other than 1 or 2 gives null, which every caller here checks or tolerates.
    */
   public final TextView getCaptionView(int captionState) {
      if (captionState == 1) {
         return this.errorView;
      } else if (captionState != 2) {
         return null;
      } else {
         return this.helperTextView;
      }
   }

   /**
    * From state 1 the target becomes the helper (2) when helper text is enabled and non-empty,
    * otherwise 0; from any other state targetState is left as it was.
    */
   public final void refreshCaptionState() {
      this.errorText = null;
      this.cancelAnimation();
      int state = this.currentState;
      if (state == 1) {
         if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
            this.targetState = 2;
         } else {
            this.targetState = 0;
         }
      }

      // Judged against the error view and empty text, so an error view still holding text counts
      // as a change worth animating.
      this.setCaptionState(this.shouldAnimateChange(this.errorView, ""), this.currentState, this.targetState);
   }

   /**
    * Mirrors addCaptionView's placement: states 0 and 1 leave the frame, others the container.
    * Nothing happens if no container was built.
    */
   public final void removeCaptionView(AppCompatTextView captionView, int captionState) {
      LinearLayout container = this.captionContainer;
      if (container != null) {
         if ((captionState == 0 || captionState == 1) && this.captionFrame != null) {
            this.captionFrame.removeView(captionView);
         } else {
            container.removeView(captionView);
         }

         this.captionViewCount--;
         if (this.captionViewCount == 0) {
            this.captionContainer.setVisibility(View.GONE);
         }
      }
   }

   /**
    * Animates only when the layout is laid out and enabled and either a state change is pending,
    * the view is missing, or its text differs from text.
    */
   public final boolean shouldAnimateChange(AppCompatTextView captionView, CharSequence text) {
      return this.inputLayout.isLaidOut() && this.inputLayout.isEnabled() && (this.targetState != this.currentState || captionView == null || !TextUtils.equals(captionView.getText(), text));
   }
}
