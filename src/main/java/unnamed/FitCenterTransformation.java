/*
 * Bitmap transformation that hands fit-center scaling to FitCenterUtils and writes a fixed
 * identifier string into message digests.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransformation {
   public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

   @Override
   public final void updateDigest(MessageDigest messageDigest) {
      messageDigest.update(ID_BYTES);
   }

   @Override
   public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
      return FitCenterUtils.fitCenter(pool, toTransform, outWidth, outHeight);
   }

   /**
    * All instances are equal to each other and share one constant hash, so equality carries no
    * per-instance state.
    */
   @Override
   public final boolean equals(Object o) {
      return o instanceof FitCenterTransformation;
   }

   @Override
   public final int hashCode() {
      return 1572326941;
   }
}
