/*
 * Walks an Android view's ancestor chain to find where a view tree's owners and composition
 * context stop, and formats strings leniently. findViewTreeRoot combines two
 * findTaggedAncestorDepth results with getCompositionContext to choose the view where the climb
 * ends. lenientFormat fills %s placeholders through lenientToString, so an argument whose toString
 * throws still yields text instead of an exception.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ViewTreeUtils {
    /**
     * Returns the depth, 0 being view itself, of the farthest ancestor in the run sharing the
     * first non-null tag under tagKey; untagged views do not end the run, a different tag does,
     * and Integer.MAX_VALUE means no view has the tag. Tags null, A, null, A, B at depths 0 to 4
     * give 3.
     */
    public static final int findTaggedAncestorDepth(View view, int tagKey) {
        int myLevel = 0;
        int topLevel = Integer.MAX_VALUE;
        Object sharedValue = null;
        View next;
        for (View currentView = view; currentView != null; currentView = next) {
            Object tag = currentView.getTag(tagKey);
            if (tag != null) {
                if (sharedValue == null) {
                    sharedValue = tag;
                    topLevel = myLevel;
                } else if (tag.equals(sharedValue)) {
                    topLevel = myLevel;
                } else {
                    return topLevel;
                }
            }
            myLevel++;
            ViewParent parent = ViewHierarchyUtils.getParent(currentView);
            next = parent instanceof View ? (View) parent : null;
        }
        return topLevel;
    }

    /**
     * A detached view is returned as is; otherwise the climb stops at the shallower of the
     * lifecycle-owner and saved-state-owner depths, or earlier at the first view with a
     * composition context.
     */
    public static final View findViewTreeRoot(View view) {
        if (!view.isAttachedToWindow())
            return view;
        int findTaggedAncestorDepth = findTaggedAncestorDepth(view, LifecycleIds.view_tree_lifecycle_owner);
        int findTaggedAncestorDepth2 = findTaggedAncestorDepth(view, SavedStateIds.view_tree_saved_state_registry_owner);
        int min = Math.min(findTaggedAncestorDepth, findTaggedAncestorDepth2);
        int i = 0;
        View previous = view;
        View view2 = view;
        View next;
        for (View view3 = view; view3 != null; view3 = next) {
            if (i == min) {
                // a view detached from a ViewGroup parent falls back to the last visited view
                if (!(view3.getParent() instanceof ViewGroup))
                    return previous;
                return view3;
            } else if (getCompositionContext(view3) != null) {
                return view3;
            } else {
                i++;
                ViewParent parent = ViewHierarchyUtils.getParent(view3);
                next = parent instanceof View ? (View) parent : null;
                view2 = previous;
                previous = view3;
            }
        }
        // Reached only when the chain ends first; view2 trails the last visited view by one, so
        // for view, P1, P2 with no stop the result is P1, and a lone view returns itself.
        return view2;
    }

    /**
     * Null when the tag is missing, is not a WeakReference, or its referent has been cleared.
     */
    public static final CompositionParent getCompositionContext(View view) {
        Object tag = view.getTag(ComposeUiIds.androidx_compose_ui_view_compose_view_context);
        Reference weakReference;
        if (tag instanceof WeakReference) {
            weakReference = (WeakReference) tag;
        } else {
            weakReference = null;
        }
        if (weakReference != null) {
            return (CompositionParent) weakReference.get();
        }
        return null;
    }

    /**
     * Surplus placeholders stay literal and surplus arguments go in brackets: ("%s + %s", 1) gives
     * "1 + %s", and ("x=%s", 1, 2, 3) gives "x=1 [2, 3]".
     */
    public static String lenientFormat(String template, Object... args) {
        int argCount;
        int templateStart = 0;
        int length = args.length;
        int templateLength = template.length();
        // The 16 extra chars per argument are only a capacity hint; longer output still grows the
        // builder.
        StringBuilder sb = new StringBuilder(templateLength + (length * 16));
        int argIndex = 0;
        while (true) {
            argCount = args.length;
            if (argIndex < argCount) {
                int indexOf = template.indexOf("%s", templateStart);
                if (indexOf != -1) {
                    sb.append(template, templateStart, indexOf);
                    sb.append(lenientToString(args[argIndex]));
                    templateStart = indexOf + 2;
                    argIndex++;
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        sb.append(template, templateStart, template.length());
        if (argIndex < argCount) {
            String separator = " [";
            while (true) {
                int nextIndex = argIndex + 1;
                sb.append(separator);
                sb.append(lenientToString(args[argIndex]));
                if (nextIndex < args.length) {
                    argIndex = nextIndex;
                    separator = ", ";
                } else {
                    sb.append(']');
                    return sb.toString();
                }
            }
        }
        return sb.toString();
    }

    /**
     * null becomes "null"; a toString that throws an Exception is logged at WARNING and replaced
     * by <Class@hexIdentityHash threw ExceptionClass>, while Errors still propagate.
     */
    public static String lenientToString(Object obj) {
        String result;
        if (obj == null) {
            return "null";
        }
        try {
            result = obj.toString();
            return result;
        } catch (Exception e) {
            String name = obj.getClass().getName();
            String hexString = Integer.toHexString(System.identityHashCode(obj));
            StringBuilder sb = new StringBuilder(name.length() + 1 + String.valueOf(hexString).length());
            sb.append(name);
            sb.append("@");
            sb.append(hexString);
            String objectToString = sb.toString();
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            Level level = Level.WARNING;
            StringBuilder sb2 = new StringBuilder("Exception during lenientFormat for ");
            sb2.append(name);
            sb2.append("@");
            sb2.append(hexString);
            logger.logp(level, "com.google.common.base.Strings", "lenientToString", sb2.toString(), e);
            String exceptionName = e.getClass().getName();
            StringBuilder sb3 = new StringBuilder(objectToString.length() + 8 + exceptionName.length() + 1);
            ErrorFactory.appendAll(sb3, "<", objectToString, " threw ", exceptionName);
            sb3.append(">");
            result = sb3.toString();
            return result;
        }
    }
}
