/*
 * Builds a spline over custom attributes stored in a SparseArray keyed by position, then applies
 * values sampled from it to a view. setup must run before applyToView. It turns each key into a
 * time, turns each attribute's values into one row of a matrix, and builds curveFit from them.
 * applyToView samples curveFit at progress into the shared values buffer and applies that buffer
 * through the first attribute in curves.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class CustomAttributeSpline extends SplineBase {
    public SparseArray curves;
    public float[] values;

    /**
     * In a spline custom attributes are not meant to be accessed via this.
     */
    @Override
    public final void setPoint(final int position, final float value) {
        throw new RuntimeException("call of custom attribute setPoint");
    }

    @Override
    public final void applyToView(final View view, final float progress) {
        // values is the buffer that setup allocates; getPosition overwrites it with the
        // interpolated values at progress before they are applied.
        curveFit.getPosition(progress, this.values);
        final InterpolatedAttribute attribute = (InterpolatedAttribute)this.curves.valueAt(0);
        AttributeInterpolation.applyValues(attribute, view, this.values);
    }

    /**
     * In a spline custom attributes are setup here.
     */
    @Override
    public final void setup(int n) {
        final SparseArray curves = this.curves;
        final int size = curves.size();
        // The column count is taken from the first entry alone, so curves must not be empty and
        // every attribute should report this same number of values.
        final int c = ((InterpolatedAttribute)curves.valueAt(0)).getValueCount();
        final double[] array = new double[size];
        this.values = new float[c];
        final double[][] array2 = new double[size][c];
        int i = 0;
        int j = 0;
        while (i < size) {
            final int key = curves.keyAt(i);
            final InterpolatedAttribute attribute = (InterpolatedAttribute)curves.valueAt(i);
            // Keys are read as percentages, so a key of 25 becomes time 0.25 and a key of 100
            // becomes 1.0.
            array[i] = key * 0.01;
            attribute.getValues(this.values);
            j = 0;
            while (true) {
                final float[] values = this.values;
                if (j >= values.length) {
                    break;
                }
                array2[i][j] = values[j];
                ++j;
            }
            ++i;
        }
        final double[][] array3 = array2;
        j = n;
        this.curveFit = CurveFitFactory.create(j, array, array3);
    }
}
