/*
 * Turns a click on a text span into an accessibility action on the host's node.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
  public final int action;
  public final int spanId;
  public final AccessibilityHost host;

  public AccessibilityClickableSpan(int i, AccessibilityHost accessibilityHost, int i2) {
    this.spanId = i;
    this.host = accessibilityHost;
    this.action = i2;
  }

  @Override
  public final void onClick(View view) {
    Bundle bundle = new Bundle();
    bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
    this.host.nodeInfo.performAction(this.action, bundle);
  }
}
