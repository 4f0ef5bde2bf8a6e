/*
 * Holds integer resource IDs for sign-in button text colors in dark and light variants, each with
 * default, disabled, focused and pressed states, plus a tint.
 */
package unnamed;

public abstract class SignInColorResources {
    /**
     * The fields are static but not final, so code that reads them sees any later reassignment.
     */
    public static int common_google_signin_btn_text_dark = 2131099731;
    public static int common_google_signin_btn_text_dark_default = 2131099732;
    public static int common_google_signin_btn_text_dark_disabled = 2131099733;
    public static int common_google_signin_btn_text_dark_focused = 2131099734;
    public static int common_google_signin_btn_text_dark_pressed = 2131099735;
    public static int common_google_signin_btn_text_light = 2131099736;
    public static int common_google_signin_btn_text_light_default = 2131099737;
    public static int common_google_signin_btn_text_light_disabled = 2131099738;
    public static int common_google_signin_btn_text_light_focused = 2131099739;
    public static int common_google_signin_btn_text_light_pressed = 2131099740;
    public static int common_google_signin_btn_tint = 2131099741;
}
