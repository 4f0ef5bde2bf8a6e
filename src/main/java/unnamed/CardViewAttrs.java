/*
 * Holds twelve public static int values named after card and content-padding style attributes,
 * read through the class itself; the class is abstract and the fields are not final, so any code
 * can reassign them.
 */
package unnamed;

public abstract class CardViewAttrs {
    public static int cardBackgroundColor = 2130968753;
    public static int cardCornerRadius = 2130968754;
    public static int cardElevation = 2130968755;
    public static int cardMaxElevation = 2130968757;
    public static int cardPreventCornerOverlap = 2130968758;
    public static int cardUseCompatPadding = 2130968759;
    public static int cardViewStyle = 2130968760;
    public static int contentPadding = 2130968953;
    public static int contentPaddingBottom = 2130968954;
    public static int contentPaddingLeft = 2130968956;
    public static int contentPaddingRight = 2130968957;
    public static int contentPaddingTop = 2130968959;
}
