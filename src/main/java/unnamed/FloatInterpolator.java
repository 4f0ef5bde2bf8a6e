/*
 * Single-method interface mapping one float input to an interpolated float output.
 */
package unnamed;

public interface FloatInterpolator {
    float interpolate(float input);
}
