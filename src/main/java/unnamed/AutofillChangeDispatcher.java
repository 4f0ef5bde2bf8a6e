/*
 * Reports autofill changes for a node to the platform autofill manager by comparing two autofill
 * states, and creates sessions rooted at one view node. applyAutofillChanges walks every entry in
 * pendingNodes. For each entry it diffs the passed-in earlier state against the node's current
 * state on four properties: text, toggle, autofill value and the VISIBLE flag. Each property that
 * appears or disappears is reported as a visibility change. A property that is changed but still
 * present is reported as a new value. A flip of VISIBLE goes to the entry's tracker instead of the
 * manager.
 */
package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillChangeDispatcher {
    /**
     * Root node handed to each session built by createSession.
     */
    public final ViewNode rootNode;

    /**
     * Host passed unchanged into every new AutofillSession.
     */
    public final AutofillHost autofillManager;

    public final IntSetStore listener;

    /**
     * Entries read by applyAutofillChanges; only the first size slots of its items array count as
     * live.
     */
    public final VelocityTracker2 pendingNodes;

    public AutofillChangeDispatcher(ViewNode rootNode, AutofillHost autofillManager, MutableIntSetStore listenerNodes) {
        this.rootNode = rootNode;
        this.autofillManager = autofillManager;
        listener = listenerNodes;
        pendingNodes = new VelocityTracker2(2);
    }

    public final AutofillSession createSession() {
        // Each session starts from a fresh, empty AutofillState, so earlier sessions share no
        // state with it.
        AutofillSession session = new AutofillSession(autofillManager, false, this.rootNode, new AutofillState());

        return session;
    }

    /**
     * state is the node's earlier autofill state and may be null, which counts as having no
     * properties. The current state is read from the node, so the same node id and current state
     * are used for every pending entry.
     */
    public final void applyAutofillChanges(ViewNode node, AutofillState state) {
        VelocityTracker2 nodes = pendingNodes;
        Object[] items = nodes.items;
        int size = nodes.size;

        int i = 0;
        PendingNode pending;
        for (i = 0; i < size; ++i) {
            pending = (PendingNode) items[i];
            SearchTransitionHelper manager = pending.helper;
            // The helper's manager is cast to the platform AutofillManager for value updates,
            // while visibility notices go through the helper itself.
            AutofillManager manager2 = (AutofillManager) manager.autofillManager;
            SystemPropertyCache id = pending.view;
            AutofillState state2 = node.getAutofillState();
            int id2 = node.id;

            String text;
            if (state != null) {
                AutofillKey key = AutofillKeys.TEXT;

                Object value = state.properties.get(key);
                if (value == null) {
                    value = null;
                }

                TextInfo info = (TextInfo) value;
                if (info != null) {
                    text = info.text;
                } else {
                    text = null;
                }
            } else {
                text = null;
            }

            // Text held by the earlier state, or null when the state or its TEXT entry is missing.
            String prevText = text;
            if (state2 != null) {
                AutofillKey key = AutofillKeys.TEXT;

                Object value = state2.properties.get(key);
                if (value == null) {
                    value = null;
                }

                TextInfo info = (TextInfo) value;
                if (info != null) {
                    text = info.text;
                } else {
                    text = null;
                }
            } else {
                text = null;
            }

            String currentText = text;
            String replacement;
            // Compared with equals, so an equal text held in a different String object sends
            // nothing.
            if (!KotlinIntrinsics.areEqual(prevText, currentText)) {
                // A text that appears is reported as the view becoming visible, and one that
                // disappears as it becoming hidden; a changed text is sent as a value only when
                // the current content type is TEXT.
                if (prevText == null) {
                    manager.notifyVisibilityChanged(id, id2, true);
                } else if (currentText == null) {
                    manager.notifyVisibilityChanged(id, id2, false);
                } else if (KotlinIntrinsics.areEqual(
                        StateAccess.getOrNull(state2, AutofillKeys.CONTENT_TYPE),
                        TypeConstants.TEXT)) {
                    String newText = currentText;
                    // Cut the text to 5000 chars without splitting a surrogate pair
                    if (newText.length() >= 5000) {
                        // If a surrogate pair straddles the cut, at 4999 and 5000, the limit 4999
                        // is used, so the high surrogate is dropped with its partner; a 4500-char
                        // text passes through whole.
                        if (Character.isHighSurrogate(newText.charAt(4999)) && Character.isLowSurrogate(newText.charAt(5000))) {
                            replacement = StringUtils.substring(4999, newText);
                        } else {
                            replacement = StringUtils.substring(5000, newText);
                        }

                        newText = replacement;
                    }

                    AutofillValue value = AutofillValue.forText(newText);
                    manager2.notifyValueChanged(id, id2, value);
                }
            }

            ToggleState toggle;
            if (state != null) {
                AutofillKey key = AutofillKeys.TOGGLE_STATE;

                Object value = state.properties.get(key);
                if (value == null) {
                    value = null;
                }

                toggle = (ToggleState) value;
            } else {
                toggle = null;
            }

            ToggleState prevToggle = toggle;
            if (state2 != null) {
                AutofillKey key = AutofillKeys.TOGGLE_STATE;

                Object value = state2.properties.get(key);
                if (value == null) {
                    value = null;
                }

                toggle = (ToggleState) value;
            } else {
                toggle = null;
            }

            ToggleState currentToggle = toggle;
            Boolean checked;
            // Identity comparison is enough here because the toggle values are enum constants.
            if (prevToggle != currentToggle) {
                if (prevToggle == null) {
                    manager.notifyVisibilityChanged(id, id2, true);
                } else if (currentToggle == null) {
                    manager.notifyVisibilityChanged(id, id2, false);
                } else if (KotlinIntrinsics.areEqual(
                        StateAccess.getOrNull(state2, AutofillKeys.CONTENT_TYPE),
                        TypeConstants.TOGGLE)) {
                    // Only On and Off map to a checked flag; any other constant leaves checked
                    // null, and no value is sent.
                    switch (currentToggle) {
                        case On:
                            checked = Boolean.TRUE;
                            break;
                        case Off:
                            checked = Boolean.FALSE;
                            break;
                        default:
                            checked = null;
                    }

                    Boolean toggleChecked = checked;
                    if (toggleChecked != null) {
                        AutofillValue value = AutofillValue.forToggle(toggleChecked.booleanValue());
                        manager2.notifyValueChanged(id, id2, value);
                    }
                }
            }

            TextValue prevValue;
            if (state != null) {
                AutofillKey key = AutofillKeys.AUTOFILL_VALUE;

                Object value = state.properties.get(key);
                if (value == null) {
                    value = null;
                }

                prevValue = (TextValue) value;
            } else {
                prevValue = null;
            }

            TextValue currentValue;
            if (state2 != null) {
                AutofillKey key = AutofillKeys.AUTOFILL_VALUE;

                Object value = state2.properties.get(key);
                if (value == null) {
                    value = null;
                }

                currentValue = (TextValue) value;
            } else {
                currentValue = null;
            }

            // Like text, the value is compared with equals, so an equal value sends
            // nothing.
            if (!KotlinIntrinsics.areEqual(prevValue, currentValue)) {
                if (prevValue == null) {
                    manager.notifyVisibilityChanged(id, id2, true);
                } else if (currentValue == null) {
                    manager.notifyVisibilityChanged(id, id2, false);
                } else {
                    // Unlike text and toggle, a changed autofill value is sent without checking
                    // the content type.
                    manager2.notifyValueChanged(id, id2, currentValue.value);
                }
            }

            // Visibility depends only on whether the VISIBLE key is present in the state, not on
            // its stored value.
            boolean prevVisible = state != null && state.properties.contains(AutofillKeys.VISIBLE);
            boolean currentVisible = state2 != null && state2.properties.contains(AutofillKeys.VISIBLE);
            if (prevVisible != currentVisible) {
                ViewStateTracker tracker = pending.tracker;
                if (currentVisible) {
                    tracker.onVisible(id2);
                } else {
                    tracker.onHidden(id2);
                }
            }
        }

    }
}
