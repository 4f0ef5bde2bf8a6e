/*
 * A three-component color space whose first component lies in [0, 1] and the other two in [-0.5,
 * 0.5], as a and b report. f maps three components through rgbToXyz, a per-component cube root and
 * xyzToRgb, then packs them with f4 and the given color space. d and e run the reverse: clamp,
 * apply the inverse of xyzToRgb, cube each value, then apply the inverse of rgbToXyz. d packs the
 * first two results into a long and e returns the third.
 */
package unnamed;

public final class XyzColorSpace extends hz0 {
    /**
     * Combines a fixed matrix with a chromatic adaptation built from the Bradford matrix payload
     * and two reference vectors.
     */
    public static final float[] rgbToXyz = ColorMatrices.multiply(new float[]{0.818933F, 0.032984544F, 0.0482003F, 0.36186674F, 0.9293119F, 0.26436627F, -0.12885971F, 0.03614564F, 0.6338517F}, ColorMatrices.chromaticAdaptation((float[]) MultiDispatcher.bradfordMatrix.payload, new float[]{0.964212F, 1.0F, 0.8251883F}, new float[]{0.95042855F, 1.0F, 1.0889004F}));
    public static final float[] xyzToRgb = {0.21045426F, 1.9779985F, 0.025904037F, 0.7936178F, -2.4285922F, 0.78277177F, -0.004072047F, 0.4505937F, -0.80867577F};
    public static final float[] rgbToXyzInverse;
    public static final float[] xyzToRgbInverse;

    static {
        // Both inverses are computed once, after the forward matrices exist, because static fields
        // initialize in text order.
        rgbToXyzInverse = ColorMatrices.inverse(rgbToXyz);
        xyzToRgbInverse = ColorMatrices.inverse(xyzToRgb);
    }

    @Override
    public final long d(float f, float f2, float f3) {
        if (f < 0.0f) {
            f = 0.0f;
        }
        // f4 starts at the upper bound 0.5 and takes f3 only when f3 is not above it, so this is
        // the same [-0.5, 0.5] clamp of f3 that e writes out directly.
        float f4 = 0.5f;
        if (f > 1.0f) {
            f = 1.0f;
        }
        if (f2 < -0.5f) {
            f2 = -0.5f;
        }
        if (f2 > 0.5f) {
            f2 = 0.5f;
        }
        if (f3 < -0.5f) {
            f3 = -0.5f;
        }
        if (!(f3 > 0.5f)) {
            f4 = f3;
        }
        float[] matrix = xyzToRgbInverse;
        // Matrices are column-major: output i = m[i]·x + m[i+3]·y + m[i+6]·z.
        float f5 = (matrix[6] * f4) + ((matrix[3] * f2) + (matrix[0] * f));
        float f6 = (matrix[7] * f4) + ((matrix[4] * f2) + (matrix[1] * f));
        float f7 = (matrix[8] * f4) + ((matrix[5] * f2) + (matrix[2] * f));
        // Cubing undoes the cube root that f applies between its two matrices.
        float f8 = f5 * f5 * f5;
        float f9 = f6 * f6 * f6;
        float f10 = f7 * f7 * f7;
        float[] outMatrix = rgbToXyzInverse;
        // The first result's raw float bits go in the high 32 bits and the second's in the low 32;
        // masking with 0xFFFFFFFF stops sign extension of each int from spilling into the other
        // half.
        return (Float.floatToRawIntBits(((outMatrix[6] * f10) + ((outMatrix[3] * f9) + (outMatrix[0] * f8)))) & 4294967295L) << 32 | (Float.floatToRawIntBits(((outMatrix[7] * f10) + ((outMatrix[4] * f9) + (outMatrix[1] * f8)))) & 4294967295L);
    }

    @Override
    public final float e(float f, float f2, float f3) {
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 1.0f) {
            f = 1.0f;
        }
        if (f2 < -0.5f) {
            f2 = -0.5f;
        }
        if (f2 > 0.5f) {
            f2 = 0.5f;
        }
        if (f3 < -0.5f) {
            f3 = -0.5f;
        }
        if (f3 > 0.5f) {
            f3 = 0.5f;
        }
        float[] matrix = xyzToRgbInverse;
        float f4 = (matrix[6] * f3) + ((matrix[3] * f2) + (matrix[0] * f));
        float f5 = (matrix[7] * f3) + ((matrix[4] * f2) + (matrix[1] * f));
        float f6 = (matrix[8] * f3) + ((matrix[5] * f2) + (matrix[2] * f));
        float[] outMatrix = rgbToXyzInverse;
        return (outMatrix[8] * (f6 * f6 * f6)) + ((outMatrix[5] * (f5 * f5 * f5)) + (outMatrix[2] * (f4 * f4 * f4)));
    }

    /**
     * Component 0 ranges from 0 to 1 and every other index from -0.5 to 0.5, matching the clamps
     * in d and e.
     */
    @Override
    public final float b(int i) {
        return i == 0 ? 0.0f : -0.5f;
    }

    @Override
    public final float a(int i) {
        return i == 0 ? 1.0f : 0.5f;
    }

    @Override
    public final long f(float f, float f2, float f3, float f4, hz0 colorSpace) {
        float f5 = (rgbToXyz[6] * f3) + ((rgbToXyz[3] * f2) + (rgbToXyz[0] * f));
        float f6 = (rgbToXyz[7] * f3) + ((f2 * rgbToXyz[4]) + (rgbToXyz[1] * f));
        float f7 = (rgbToXyz[8] * f3) + ((rgbToXyz[5] * f2) + (rgbToXyz[2] * f));
        float a = MathHelper.cubeRoot(f5);
        float a2 = MathHelper.cubeRoot(f6);
        float a3 = MathHelper.cubeRoot(f7);
        float[] matrix = xyzToRgb;
        // f4 passes through unchanged as the fourth packed value, together with the target
        // colorSpace.
        return ColorPacker.pack((matrix[6] * a3) + ((matrix[3] * a2) + (a * matrix[0])), (matrix[7] * a3) + ((matrix[4] * a2) + (a * matrix[1])), (matrix[8] * a3) + ((matrix[5] * a2) + (a * matrix[2])), f4, colorSpace);
    }

    public XyzColorSpace(int i, long j, String str) {
        super(i, j, str);
    }
}
