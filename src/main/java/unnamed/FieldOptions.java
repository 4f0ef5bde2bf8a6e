/*
 * Annotation carrying a required int value and a level that defaults to Policy.DEFAULT.
 */
package unnamed;

public @interface FieldOptions {

    int value
            ();
    Policy level
            () default Policy.DEFAULT;
}
