/*
 * Three constants: no shape forced, square forced, or rectangle forced.
 */
package unnamed;

public enum ForceMode
{
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE;
}
