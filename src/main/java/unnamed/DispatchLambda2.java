/*
 * Runs one of thirty behaviours picked by a fixed case index, casting the stored receiver and
 * argument to the types that branch expects. Most branches resolve a provider factory from a lazy
 * holder's value, falling back to the receiving fragment's own factory. Others forward an event,
 * key press or registration, store a state flow or snapshot in a ValueRef, re-animate a list item
 * whose bounds moved, choose a time point, or walk a modifier chain attaching a shared cache. The
 * index, receiver and argument are final, so each compute call repeats the same branch.
 */
package unnamed;

import android.view.KeyEvent;

import com.selsanex.ui.fragments.checkout.error.CheckoutErrorFragment;
import com.selsanex.ui.fragments.checkout.rfidcheckout.help.CheckoutHelpFragment;
import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment;
import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessFragment;
import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment;
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;
import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailFragment;
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment;
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment;
import com.selsanex.ui.fragments.mainfragments.home.filters.events.EventsFilterFragment;
import com.selsanex.ui.fragments.mainfragments.home.filters.explore.ExploreFilterFragment;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment;
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordFragment;
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordSuccessFragment;
import com.selsanex.ui.fragments.settings.customization.CustomizeHomeScreenFragment;
import com.selsanex.ui.fragments.settings.interaction.aboutthisapp.AboutAppFragment;
import com.selsanex.ui.fragments.settings.interaction.version.AppVersionFragment;

public final class DispatchLambda2 extends LambdaBase implements ClickCallback {
    /**
     * Selects the switch branch in compute. Values 0 to 28 have their own case, and any other
     * value falls to the LocationDetailFragment factory lookup.
     */
    public final int caseIndex;
    /**
     * Object the branch acts on. Its expected type depends on caseIndex, and a mismatch fails with
     * ClassCastException only when compute runs.
     */
    public final Object receiver;
    /**
     * Second input for the branch, also cast per case. In the factory-lookup branches it must be a
     * LazyHolder.
     */
    public final Object argument;

    public DispatchLambda2(int i, Object o, Object o1) {
        super(0);
        caseIndex = i;
        receiver = o;
        argument = o1;
    }

    /**
     * Runs the branch for caseIndex and returns its result: a factory, the key handler's result, a
     * time point or null, or the unit instance for the side-effect branches.
     */
    @Override
    public final Object compute() {
        int i = caseIndex;
        UnitResult unit = UnitResult.INSTANCE;
        // Stays null unless the lazy value is a FactoryProvider, and a null provider is what sends
        // a factory-lookup branch to its fragment fallback.
        FactoryProvider provider = null;
        ProviderFactory factory;
        Object arg = this.argument;
        Object target = this.receiver;
        switch (i) {
            // This is the factory lookup that most cases share. If the LazyHolder's value is a
            // FactoryProvider with a non-null default factory, that factory is returned; otherwise
            // the receiving fragment supplies its own. Example: a value that is not a
            // FactoryProvider leaves provider null, so AboutAppFragment's factory is returned.
            case 0: {
                LazyValue value = (LazyValue) ((LazyHolder) arg).getValue();
                if (value instanceof FactoryProvider) {
                    provider = (FactoryProvider) value;
                }
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? ((AboutAppFragment) target).getDefaultViewModelProviderFactory() : factory;
            }
            case 1:
                // Delegates to the static handler, passing the receiver as its first argument;
                // whatever that handler returns becomes the result of compute.
                return SystemPropertyCache.handleKeyEvent((SystemPropertyCache) target, (KeyEvent) arg);
            case 2: {
                // Re-animates a list item when its bound values have changed since the last call.
                // minValue and maxValue hold the last values seen.
                ListItem listItem = (ListItem) target;
                RecyclerLayout recyclerLayout = (RecyclerLayout) arg;
                ValueHolder lowerBound = listItem.lowerBound;
                ValueHolder upperBound = listItem.upperBound;
                Float minValue = listItem.minValue;
                Float maxValue = listItem.maxValue;
                // A missing holder or a missing cached value counts as no change, so the first
                // call only records the values. Example: a source of 5.0 against a cached 3.0
                // gives a delta of 2.0, which triggers the update.
                float lowerDelta = (lowerBound == null || minValue == null) ? 0.0f : ((Number) lowerBound.source.get()).floatValue() - minValue.floatValue();
                float upperDelta = (upperBound == null || maxValue == null) ? 0.0f : ((Number) upperBound.source.get()).floatValue() - maxValue.floatValue();
                if (lowerDelta != 0.0f || upperDelta != 0.0f) {
                    // The index is resolved once and reused for the item's state lookup and as the
                    // key in the start and end value maps.
                    int itemIndex = recyclerLayout.indexOf(listItem.index);
                    ItemState primaryState = (ItemState) recyclerLayout.getStates().get(recyclerLayout.primaryKey);
                    if (primaryState != null) {
                        // An IllegalStateException from one animator is swallowed so that the
                        // secondary animator, the invalidate and the relayout still run.
                        try {
                            TargetAnimator primaryAnimator = recyclerLayout.primaryAnimator;
                            if (primaryAnimator != null) {
                                primaryAnimator.start(recyclerLayout.toTarget(primaryState));
                            }
                        } catch (IllegalStateException e) {
                        }
                    }
                    ItemState secondaryState = (ItemState) recyclerLayout.getStates().get(recyclerLayout.secondaryKey);
                    if (secondaryState != null) {
                        try {
                            TargetAnimator secondaryAnimator = recyclerLayout.secondaryAnimator;
                            if (secondaryAnimator != null) {
                                secondaryAnimator.start(recyclerLayout.toTarget(secondaryState));
                            }
                        } catch (IllegalStateException e) {
                        }
                    }
                    // A redraw is requested whether or not a layout node is found below.
                    recyclerLayout.view.invalidate();
                    ItemState itemState = (ItemState) recyclerLayout.getStates().get(itemIndex);
                    LayoutData layoutData = itemState != null ? itemState.layout : null;
                    LayoutTreeNode layoutNode = layoutData != null ? layoutData.node : null;
                    // Bounds are stored under the item's index before applyLayout, and only when
                    // the item's state has a layout node.
                    if (layoutNode != null) {
                        if (lowerBound != null) {
                            recyclerLayout.startValues.put(itemIndex, lowerBound);
                        }
                        if (upperBound != null) {
                            recyclerLayout.endValues.put(itemIndex, upperBound);
                        }
                        recyclerLayout.applyLayout(layoutNode);
                    }
                }
                // These values are cached on every call, changed or not, so the next call compares
                // against them. Each source must hold a Float for these casts, although the delta
                // only needed a Number.
                if (lowerBound != null) {
                    listItem.minValue = (Float) lowerBound.source.get();
                }
                if (upperBound != null) {
                    listItem.maxValue = (Float) upperBound.source.get();
                }
                return unit;
            }
            case 3: {
                LazyValue value = (LazyValue) ((LazyHolder) arg).getValue();
                if (value instanceof FactoryProvider) {
                    provider = (FactoryProvider) value;
                }
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? ((AppVersionFragment) target).getDefaultViewModelProviderFactory() : factory;
            }
            case 4: {
                LazyValue value = (LazyValue) ((LazyHolder) arg).getValue();
                if (value instanceof FactoryProvider) {
                    provider = (FactoryProvider) value;
                }
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? ((BarcodeScannerFragment) target).getDefaultViewModelProviderFactory() : factory;
            }
            case 5: {
                LazyValue value = (LazyValue) ((LazyHolder) arg).getValue();
                if (value instanceof FactoryProvider) {
                    provider = (FactoryProvider) value;
                }
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? ((ActionSheetFragment) target).getDefaultViewModelProviderFactory() : factory;
            }
            case 6: {
                LazyValue value = (LazyValue) ((LazyHolder) arg).getValue();
                if (value instanceof FactoryProvider) {
                    provider = (FactoryProvider) value;
                }
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? ((BorrowingFragment) target).getDefaultViewModelProviderFactory() : factory;
            }
            case 7: {
                // A non-null time point from the receiver callback wins. A null receiver, or a
                // null result from it, falls through to the argument.
                ClickCallback callback = (ClickCallback) target;
                if (callback != null) {
                    TimePoint timePoint = (TimePoint) callback.compute();
                    if (timePoint != null) {
                        return timePoint;
                    }
                }
                // The argument must be non-null here because getConfig is called on it. A disabled
                // config makes the branch return null.
                TimedItem timedItem = (TimedItem) arg;
                if (!timedItem.getConfig().enabled) {
                    timedItem = null;
                }
                if (timedItem != null) {
                    // Builds the instant from 0L and the item's timestamp converted through
                    // TimeSpans.fromMillis.
                    return Instants.of(0L, TimeSpans.fromMillis(timedItem.timestamp));
                }
                return null;
            }
            // Forwards the argument to the receiver's dispatcher and returns the unit instance, as
            // the other side-effect cases do.
            case 8:
                ((EventSource) target).dispatcher.invoke((DispatchEvent) arg);
                return unit;
            case 9: {
                LazyValue value = (LazyValue) ((LazyHolder) arg).getValue();
                if (value instanceof FactoryProvider) {
                    provider = (FactoryProvider) value;
                }
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? ((ContentFragment) target).getDefaultViewModelProviderFactory() : factory;
            }
            case 10: {
                LazyValue value = (LazyValue) ((LazyHolder) arg).getValue();
                if (value instanceof FactoryProvider) {
                    provider = (FactoryProvider) value;
                }
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? ((CheckoutErrorFragment) target).getDefaultViewModelProviderFactory() : factory;
            }
            case 11: {
                LazyValue value = (LazyValue) ((LazyHolder) arg).getValue();
                if (value instanceof FactoryProvider) {
                    provider = (FactoryProvider) value;
                }
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? ((CheckoutHelpFragment) target).getDefaultViewModelProviderFactory() : factory;
            }
            case 12: {
                LazyValue value = (LazyValue) ((LazyHolder) arg).getValue();
                if (value instanceof FactoryProvider) {
                    provider = (FactoryProvider) value;
                }
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? ((SecondaryFragment) target).getDefaultViewModelProviderFactory() : factory;
            }
            case 13: {
                LazyValue value = (LazyValue) ((LazyHolder) arg).getValue();
                if (value instanceof FactoryProvider) {
                    provider = (FactoryProvider) value;
                }
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? ((CustomizeHomeScreenFragment) target).getDefaultViewModelProviderFactory() : factory;
            }
            case 14: {
                LazyValue value = (LazyValue) ((LazyHolder) arg).getValue();
                if (value instanceof FactoryProvider) {
                    provider = (FactoryProvider) value;
                }
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? ((EventsFilterFragment) target).getDefaultViewModelProviderFactory() : factory;
            }
            case 15: {
                LazyValue value = (LazyValue) ((LazyHolder) arg).getValue();
                if (value instanceof FactoryProvider) {
                    provider = (FactoryProvider) value;
                }
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? ((ExploreFilterFragment) target).getDefaultViewModelProviderFactory() : factory;
            }
            case 16: {
                LazyValue value = (LazyValue) ((LazyHolder) arg).getValue();
                if (value instanceof FactoryProvider) {
                    provider = (FactoryProvider) value;
                }
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? ((FeedbackInputFragment) target).getDefaultViewModelProviderFactory() : factory;
            }
            case 17: {
                LazyValue value = (LazyValue) ((LazyHolder) arg).getValue();
                if (value instanceof FactoryProvider) {
                    provider = (FactoryProvider) value;
                }
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? ((FeedbackInputSuccessFragment) target).getDefaultViewModelProviderFactory() : factory;
            }
            case 18: {
                LazyValue value = (LazyValue) ((LazyHolder) arg).getValue();
                if (value instanceof FactoryProvider) {
                    provider = (FactoryProvider) value;
                }
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? ((FeedbackListFragment) target).getDefaultViewModelProviderFactory() : factory;
            }
            case 19:
                ((EventSink) target).onEvent((Event) arg);
                return unit;
            // Replaces the ValueRef's value with the flow converted by stateIn under the default
            // sharing policy.
            case 20:
                ((ValueRef) target).value = Flows.stateIn((ValueFlow) arg, SharingPolicies.DEFAULT);
                return unit;
            // Stores in the ValueRef a snapshot of the data set taken at the moment compute runs.
            case 21:
                ((ValueRef) target).value = ((DataSet) arg).snapshot();
                return unit;
            case 22: {
                LazyValue value = (LazyValue) ((LazyHolder) arg).getValue();
                if (value instanceof FactoryProvider) {
                    provider = (FactoryProvider) value;
                }
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? ((ForgotPasswordFragment) target).getDefaultViewModelProviderFactory() : factory;
            }
            case 23: {
                LazyValue value = (LazyValue) ((LazyHolder) arg).getValue();
                if (value instanceof FactoryProvider) {
                    provider = (FactoryProvider) value;
                }
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? ((ForgotPasswordSuccessFragment) target).getDefaultViewModelProviderFactory() : factory;
            }
            // Registers the argument node with the receiver registry and returns the unit
            // instance.
            case 24:
                ((ModifierRegistry) target).register((ModifierNode) arg);
                return unit;
            case 25: {
                // Attaches a shared cache to each caching node of kind 8 reachable from the
                // owner's modifier chain. ref carries the current CacheState from node to node and
                // back out to the caller.
                LayoutTreeNode owner = (LayoutTreeNode) target;
                ValueRef ref = (ValueRef) arg;
                NodeLinks nodeChain = owner.nodeChain;
                // The head's aggregate mask is checked first, so a chain with no kind-8 node
                // anywhere is skipped without walking it.
                if ((((ModifierNode) nodeChain.head).aggregateChildMask & 8) != 0) {
                    // Walks from the tail along next, and starts a subtree traversal at each node
                    // whose own kind set has bit 8.
                    for (ModifierNode node = (TailMarker) nodeChain.tail; node != null; node = node.next) {
                        if ((node.kindSet & 8) != 0) {
                            ModifierNode current = node;
                            NodeList stack = null;
                            while (true) {
                                if (current == null) {
                                    break;
                                }
                                if (current instanceof CachingNode) {
                                    CachingNode cachingNode = (CachingNode) current;
                                    // needsCache puts a fresh enabled CacheState in ref.value, and
                                    // later nodes share it until another node asks for a new one.
                                    if (cachingNode.needsCache()) {
                                        CacheState cacheState = new CacheState();
                                        ref.value = cacheState;
                                        cacheState.enabled = true;
                                    }
                                    // needsRecache marks the CacheState that ref already holds as
                                    // dirty. If no earlier node created one, ref.value must
                                    // already be a CacheState when it arrives here.
                                    if (cachingNode.needsRecache()) {
                                        ((CacheState) ref.value).dirty = true;
                                    }
                                    cachingNode.attachCache((CacheHolder) ref.value);
                                } else if ((current.kindSet & 8) != 0 && (current instanceof ChildContainer)) {
                                    // Counts the children of kind 8. The first becomes current; at
                                    // the second, both the first and the new child go onto a stack
                                    // created with room for 16. Example: matching children a, b
                                    // and c push a, then b, then c, and the traversal resumes from
                                    // the stack.
                                    int count = 0;
                                    for (ModifierNode child = ((ChildContainer) current).childHead; child != null; child = child.sibling) {
                                        if ((child.kindSet & 8) != 0) {
                                            count++;
                                            if (count == 1) {
                                                current = child;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeList(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(child);
                                            }
                                        }
                                    }
                                    // a single matching child is visited next without going through the stack
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Caching nodes, plain nodes and containers with zero or several
                                // matching children all continue with the next node taken from the
                                // stack. The loop ends once current is null.
                                current = Nodes.pop(stack);
                            }
                        }
                    }
                }
                return unit;
            }
            case 26: {
                LazyValue value = (LazyValue) ((LazyHolder) arg).getValue();
                if (value instanceof FactoryProvider) {
                    provider = (FactoryProvider) value;
                }
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? ((LibraryCardFragment) target).getDefaultViewModelProviderFactory() : factory;
            }
            case 27: {
                LazyValue value = (LazyValue) ((LazyHolder) arg).getValue();
                if (value instanceof FactoryProvider) {
                    provider = (FactoryProvider) value;
                }
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? ((LibraryMessageDetailFragment) target).getDefaultViewModelProviderFactory() : factory;
            }
            case 28: {
                LazyValue value = (LazyValue) ((LazyHolder) arg).getValue();
                if (value instanceof FactoryProvider) {
                    provider = (FactoryProvider) value;
                }
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? ((LibraryMessageListFragment) target).getDefaultViewModelProviderFactory() : factory;
            }
            // Any caseIndex outside 0 to 28 reaches this lookup, with LocationDetailFragment as
            // the fallback.
            default: {
                LazyValue value = (LazyValue) ((LazyHolder) arg).getValue();
                if (value instanceof FactoryProvider) {
                    provider = (FactoryProvider) value;
                }
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? ((LocationDetailFragment) target).getDefaultViewModelProviderFactory() : factory;
            }
        }
    }
}
