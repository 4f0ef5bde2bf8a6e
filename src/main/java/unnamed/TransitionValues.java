/*
 * Holds a view, a map of named values captured for it, and a list of targeted transitions.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public final class TransitionValues {
    public final View view;
    public final HashMap<String, Object> values = new HashMap<>();
    public final ArrayList targetedTransitions = new ArrayList<>();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues otherValues = (TransitionValues) other;
            // The view is compared by identity and the values by map equality; targetedTransitions
            // is ignored, so two captures of the same view with equal values are equal.
            return this.view == otherValues.view
                    && this.values.equals(otherValues.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, this uses the view's hash and the map's hash and leaves the list
        // out; a null view makes it throw NullPointerException.
        int result = view.hashCode() * 31;
        result = result + values.hashCode();
        return result;
    }

    @Override
    public String toString() {
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue += "    view = " + view + "\n";
        returnValue += "    values:";
        for (String s : values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }
}
