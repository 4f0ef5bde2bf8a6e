/*
 * Converts a packed long color into a target color space. It goes through XYZ-based spaces for the
 * source and the target and can scale each channel by a white-point ratio on the way. The
 * convenience constructor derives both XYZ spaces and the optional scale from the two spaces and a
 * mode value. transform then unpacks the channels, converts them to x, y and z, applies the scale,
 * and repacks the result through the target XYZ space.
 */
package unnamed;

public class ColorTransform {

    /**
     * Source and target pass through toXyzIfNeeded. The scale is computed only in mode 3 and is
     * null otherwise.
     */
    public ColorTransform(ColorSpace colorSpace, ColorSpace colorSpace2, int i) {
        this(colorSpace2, toXyzIfNeeded(colorSpace), toXyzIfNeeded(colorSpace2), adaptationScale(colorSpace, colorSpace2, i));
    }

    public ColorTransform(ColorSpace colorSpace, ColorSpace colorSpace2, ColorSpace colorSpace3, float[] fArr) {
        this.target = colorSpace;
        this.sourceXyz = colorSpace2;
        this.targetXyz = colorSpace3;
        this.adaptationScale = fArr;
    }

    // Per-channel white point ratio, only when exactly one of the two spaces matches the model
    private static float[] adaptationScale(ColorSpace colorSpace, ColorSpace colorSpace2, int i) {
        if (i == 3) {
            boolean matches = ColorModels.matches(colorSpace.model, 12884901888L);
            boolean matches2 = ColorModels.matches(colorSpace2.model, 12884901888L);
            if ((!matches || !matches2) && (matches || matches2)) {
                // Exactly one space matches here, and its white point is taken. The side that does
                // not match uses D50 instead.
                Whitepoint whitepoint = ((RgbSpace) (!matches ? colorSpace2 : colorSpace)).whitePoint;
                float[] fArr2 = Illuminants.D50;
                float[] array;
                if (matches) {
                    array = whitepoint.toArray();
                } else {
                    array = fArr2;
                }
                if (matches2) {
                    fArr2 = whitepoint.toArray();
                }
                // Divides the source-side white by the destination-side white per channel. If only
                // the source matches, the scale is sourceWhite / D50. If only the target matches,
                // it is D50 / targetWhite.
                return new float[]{array[0] / fArr2[0], array[1] / fArr2[1], array[2] / fArr2[2]};
            }
            return null;
        }
        return null;
    }

    /**
     * Spaces whose model matches the constant are swapped for their XYZ conversion. All others are
     * used as they are.
     */
    private static ColorSpace toXyzIfNeeded(ColorSpace colorSpace) {
        return ColorModels.matches(colorSpace.model, 12884901888L) ? ColorConverters.toXyz(colorSpace) : colorSpace;
    }

    /**
     * toXy packs x into the high 32 bits and y into the low 32 bits as float bit patterns, so the
     * two halves are split and decoded with intBitsToFloat. Alpha is passed through unchanged.
     */
    public long transform(long j) {
        float red = Color2.red(j);
        float green = Color2.green(j);
        float blue = Color2.blue(j);
        float alpha = Color2.alpha(j);
        ColorSpace colorSpace = this.sourceXyz;
        long xy = colorSpace.toXy(red, green, blue);
        float intBitsToFloat = Float.intBitsToFloat((int) (xy >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (xy & 0xffffffffL));
        float z = colorSpace.toZ(red, green, blue);
        float[] fArr = this.adaptationScale;
        if (fArr != null) {
            intBitsToFloat *= fArr[0];
            intBitsToFloat2 *= fArr[1];
            z *= fArr[2];
        }
        return this.targetXyz.xyzaToColor(intBitsToFloat, intBitsToFloat2, z, alpha, this.target);
    }

    /**
     * Null when no white-point adaptation applies, which makes transform skip the scaling step.
     */
    public final float[] adaptationScale;
    public final ColorSpace target;
    public final ColorSpace sourceXyz;
    public final ColorSpace targetXyz;
}
