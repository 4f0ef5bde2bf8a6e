/*
 * Exposes eight style resource ids as static int fields, each copied from R.style once when the
 * class is initialized.
 */
package unnamed;

/**
 * The app's style ids, read from the generated R class like the other id tables.
 */
public abstract class StyleIds {
    /**
     * The fields are not final, so each read fetches the stored value at run time instead of a
     * compile-time constant.
     */
    public static int AppTheme = R.style.AppTheme;

    public static int AppTheme_Dialog_FullScreen = R.style.AppTheme_Dialog_FullScreen;

    public static int AppTheme_Dialog_FullScreen_HorizontalTransition = R.style.AppTheme_Dialog_FullScreen_HorizontalTransition;

    public static int TextAppearance_App_Body1_Regular = R.style.TextAppearance_App_Body1_Regular;

    public static int TextAppearance_App_Body1_Semibold_Link = R.style.TextAppearance_App_Body1_Semibold_Link;

    public static int TextAppearance_App_Body2_Regular = R.style.TextAppearance_App_Body2_Regular;

    public static int TextAppearance_App_Body2_Semibold = R.style.TextAppearance_App_Body2_Semibold;

    public static int WindowBackgroundTheme = R.style.WindowBackgroundTheme;
}
