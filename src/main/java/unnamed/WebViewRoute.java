/*
 * Route value wrapping navigation params. Equality and hash delegate to navArgs, which must not be
 * null, and toString prints WebView(navArgs=...).
 */
package unnamed;

public final class WebViewRoute {
    public final NavigationParams navArgs;

    public WebViewRoute(NavigationParams navArgs) {
        this.navArgs = navArgs;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WebViewRoute) && this.navArgs.equals(((WebViewRoute) obj).navArgs);
        }
        return true;
    }

    public final int hashCode() {
        return this.navArgs.hashCode();
    }

    public final String toString() {
        return "WebView(navArgs=" + this.navArgs + ")";
    }
}
