/*
 * A sign-in configuration is built once, when the class first loads.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes
{
    public static final SignInApiConfig signInScopes;

    static {
        signInScopes = new SignInApiConfig(0);
        // These Scope objects are created and then discarded.
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
