/*
 * A ScrollAxisHelper subclass with a static InstancePool built with 20.
 */
package unnamed;

public final class ViewCache extends ScrollAxisHelper {
  public static final InstancePool cache = new InstancePool(20);

  public ViewCache(ScrollTarget mp4Track) {
    super(mp4Track);
  }

}
