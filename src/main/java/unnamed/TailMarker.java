/*
 * A node that keeps one flag recording whether it is between start and stop, and prints as <tail>.
 */
package unnamed;

public final class TailMarker extends AttachableNode {

  public boolean started = false;
  
  @Override
  public void onStart()
  {
    this.started = true;
  }
  
  @Override
  public void onStop()
  {
    this.started = false;
  }
  
  @Override
  public String toString()
  {
    return "<tail>";
  }
}
