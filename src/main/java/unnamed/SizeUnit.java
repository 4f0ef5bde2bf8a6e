/*
 * The two units a size can be given in: a percentage or pixels.
 */
package unnamed;

public enum SizeUnit {
    PERCENT,
    PIXELS,
}
