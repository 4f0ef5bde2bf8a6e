/*
 * A link destination identified only by its URL string. Equality, hashing and the text form all
 * come from that URL.
 */
package unnamed;

public final class UrlLink extends LinkDestination {
    public final String url;

    public UrlLink(String url) {
        this.url = url;
    }

  @Override
  public final boolean equals(Object other) {
      if (this != other) {
          if (other instanceof UrlLink) {
              // url must be non-null. Equality is an exact string match, so links that differ only
              // in case or a trailing slash are unequal.
              return this.url.equals(((UrlLink) other).url);
          }
          return false;
      }
      return true;
  }

  @Override
  public final int hashCode() {
      return this.url.hashCode();
  }

  @Override
  public final String toString() {
      return Hashes.concat("Link(url=", this.url, ")");
  }
}
