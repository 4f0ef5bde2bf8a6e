/*
 * Semantics node that exposes scrolling: applySemantics clears inherited semantics, then sets a
 * scroll-by action, an axis range for the current orientation, an optional reverse-scroll action,
 * a scroll-to-index action and the scroll configuration. The range and reverse action come from
 * initAxisRanges, which the constructor calls.
 */
package unnamed;

public final class ScrollableNode extends ModifierNode implements SemanticsModifierNode {
  public ScrollAxisRange scrollAxisRange;
  public final ScrollLambda scrollByAction;
  public ClickCallback state;
  public ScrollConfig scrollConfig;
  public Orientation orientation;
  public boolean reverseDirection;
  public ScrollLambda reverseScrollAction;

  /**
   * scrollByAction is fixed here; the other fields stay mutable and are read each time semantics
   * are applied.
   */
  public ScrollableNode(ClickCallback clickCallback, ScrollConfig scrollConfig, Orientation orientation, boolean reverseDirection) {
    this.state = clickCallback;
    this.scrollConfig = scrollConfig;
    this.orientation = orientation;
    this.reverseDirection = reverseDirection;
    this.scrollByAction = new ScrollLambda(this, 0);
    initAxisRanges();
  }

  @Override
  public final boolean shouldClearDescendantSemantics() {
    return false;
  }

  @Override
  public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
    SemanticsUtils.clearAndSetSemantics(semanticsPropertyReceiver);
    ScrollLambda scrollLambda = this.scrollByAction;
    semanticsPropertyReceiver.set(SemanticsActions.SCROLL_BY, scrollLambda);

    Orientation orientation = this.orientation;
    Orientation orientation2 = Orientation.Vertical;
    ScrollAxisRange scrollAxisRange = this.scrollAxisRange;
    // Vertical uses the vertical range key; every other orientation falls to the horizontal key.
    if (orientation == orientation2) {
      // Both branches throw an uninitialized-property exception if scrollAxisRange is still null.
      if (scrollAxisRange == null) {
        KotlinIntrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
        throw null;
      }
      SemanticsPropertyKey semanticsPropertyKey = SemanticsActions.VERTICAL_AXIS_RANGE;
      MapView mapView = SemanticsUtils.PROPERTY_DELEGATES[13];
      semanticsPropertyReceiver.set(semanticsPropertyKey, scrollAxisRange);
    } else {
      if (scrollAxisRange == null) {
        KotlinIntrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
        throw null;
      }
      SemanticsPropertyKey semanticsPropertyKey2 = SemanticsActions.HORIZONTAL_AXIS_RANGE;
      MapView mapView2 = SemanticsUtils.PROPERTY_DELEGATES[12];
      semanticsPropertyReceiver.set(semanticsPropertyKey2, scrollAxisRange);
    }

    ScrollLambda scrollLambda2 = this.reverseScrollAction;
    // Present only when reverseDirection was true at the last initAxisRanges call.
    if (scrollLambda2 != null) {
      semanticsPropertyReceiver.set(SemanticsExtras.REVERSE_SCROLL, new SemanticsAction(null, scrollLambda2));
    }

    // ScrollCallback variant 2 is wrapped in a FunctionWrapper before being exposed as the
    // scroll-to-index action.
    ScrollCallback scrollCallback = new ScrollCallback(this, 2);
    semanticsPropertyReceiver.set(SemanticsExtras.SCROLL_TO_INDEX, new SemanticsAction(null, new FunctionWrapper(24, scrollCallback)));

    // toValue runs on every apply, so a replaced scrollConfig shows up at the next call.
    ScrollConfigValue scrollConfigValue = this.scrollConfig.toValue();
    SemanticsPropertyKey semanticsPropertyKey3 = SemanticsActions.SCROLL_CONFIG;
    MapView mapView3 = SemanticsUtils.PROPERTY_DELEGATES[24];
    semanticsPropertyReceiver.set(semanticsPropertyKey3, scrollConfigValue);
  }

  /**
   * Builds the range from ScrollCallback variants 0 and 1; reverseScrollAction is derived from
   * reverseDirection only here, so after changing reverseDirection call this again or the old
   * reverse action stays.
   */
  public final void initAxisRanges() {
    this.scrollAxisRange = new ScrollAxisRange(new ScrollCallback(this, 0), new ScrollCallback(this, 1));
    this.reverseScrollAction = this.reverseDirection ? new ScrollLambda(this, 1) : null;
  }
}
