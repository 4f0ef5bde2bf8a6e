/*
 * Static helpers with no shared state: a null-tolerant comparison, a lookup of AppViewModel
 * through a default view-model factory keyed by class name, and a string formatter that does not
 * let a failing toString stop the message. Each method works on its own arguments only.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class Helpers {
    public static int compareNullable(Comparable left, Comparable right) {
        // The same reference, including both being null, yields 0 without calling compareTo;
        // otherwise null sorts first, so compareNullable(null, "a") is -1 and compareNullable("a",
        // null) is 1.
        if (left != right) {
            if (left == null) {
                return -1;
            }
            if (right == null) {
                return 1;
            }
            return left.compareTo(right);
        }
        return 0;
    }

    public static AppViewModel obtainViewModel(DisposableMap disposableMap) {
        ViewModelFactory2 factory = ViewModelFactories.DEFAULT;
        ExtraData extras = ExtraData.EMPTY;
        // getClass here only forces a NullPointerException if either default is null.
        factory.getClass();
        extras.getClass();
        MenuItemListener menuItemListener = new MenuItemListener(disposableMap, factory, extras);
        TypeDescriptor type = ReflectionSupport.PLATFORM.classOf(AppViewModel.class);
        String name = type.qualifiedName();
        if (name != null) {
            // The lookup key is the fixed default-key prefix followed by the class's qualified
            // name, so repeated calls on the same map get the same stored AppViewModel.
            return (AppViewModel) menuItemListener.getViewModel(type, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
        }
        // Classes with no qualified name cannot form a key, so the lookup is refused.
        ErrorUtils.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Converts every argument to a string, then places them into the template in order; arguments
     * left over after the template runs out of placeholders are appended at the end.
     */
    public static String lenientFormat(String template, Object... args) {
        String text;
        int argIndex = 0;
        int index = 0;
        int length;
        while (true) {
            length = args.length;
            if (index >= length) {
                break;
            }
            Object obj = args[index];
            // Null arguments become the text "null" instead of throwing.
            if (obj == null) {
                text = "null";
            } else {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    // A failing toString is logged as a warning and replaced by text made of the
                    // class name, identity hash and exception class, e.g. "<com.x.Foo@1b6d3586
                    // threw java.lang.IllegalStateException>".
                    String identity = obj.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), e);
                    StringBuilder builder = ErrorFactory.startBuilder("<", identity, " threw ");
                    builder.append(e.getClass().getName());
                    builder.append(">");
                    text = builder.toString();
                }
            }
            // The strings are written back into args itself, so an array passed directly by the
            // caller is changed.
            args[index] = text;
            index++;
        }
        // Capacity guesses 16 extra characters per argument; the builder still grows if that is
        // too small.
        StringBuilder sb = new StringBuilder(template.length() + (length * 16));
        int start = 0;
        int length2;
        while (true) {
            length2 = args.length;
            if (argIndex >= length2) {
                break;
            }
            // Each match copies the template text before it, inserts the next argument and resumes
            // scanning two characters past the match; the loop ends when arguments or matches run
            // out.
            int placeholder = template.indexOf("", start);
            if (placeholder == -1) {
                break;
            }
            sb.append(template, start, placeholder);
            sb.append(args[argIndex]);
            argIndex++;
            start = placeholder + 2;
        }
        // The rest of the template after the last used match is always kept.
        sb.append(template, start, template.length());
        // Arguments without a placeholder are appended in brackets
        if (argIndex < length2) {
            sb.append(" [");
            sb.append(args[argIndex]);
            // With two leftover arguments "2" and "3", this appends " [2, 3]".
            for (int i = argIndex + 1; i < args.length; i++) {
                sb.append(", ");
                sb.append(args[i]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
