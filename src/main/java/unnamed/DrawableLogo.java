/*
 * Value holder for a logo given as an int resource; equality, hash and text form depend only on
 * that int, so two instances with the same res compare equal and hash alike.
 */
package unnamed;

public final class DrawableLogo implements LogoModel {
    public final int res;

    public DrawableLogo(int res) {
        this.res = res;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean sameType = other instanceof DrawableLogo;
        if (!sameType) {
            return false;
        }
        DrawableLogo otherLogo = (DrawableLogo) other;
        return this.res == otherLogo.res;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.res);
    }

    @Override
    public final String toString() {
        int res = this.res;
        return "DrawableLogo(res=" + res + ")";
    }
}
