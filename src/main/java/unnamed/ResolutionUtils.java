/*
 * Static helpers for two areas: resolving overridden members by name, and building clickable UI
 * modifiers together with recognizing keys that act as a click. In the resolution helpers, every
 * required argument is checked through reportNullArgument. collectMembersFromCurrent and
 * collectMembersFromSupertypes validate their input and forward to collectMembers, which lets an
 * OverrideChecker fill an insertion-ordered set through a CollectingOverrideStrategy.
 * findMemberByName looks up a constructor value parameter by name.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class ResolutionUtils {
    /**
     * Builds and throws the null-argument error for code i: the first switch picks the parameter
     * name and the second picks the method name. For i = 7, the message names
     * membersFromSupertypes in resolveOverridesForStaticMembers, and an IllegalArgumentException
     * is thrown. Only i = 18 uses the two-argument return-value message, thrown as an
     * IllegalStateException. Codes without a case of their own, such as 0, 6, 12 or 19, name the
     * parameter name.
     */
    public static void reportNullArgument(int i) {
        String str = i != 18 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] objArr = new Object[i != 18 ? 3 : 2];
        switch (i) {
            case 1:
            case 7:
            case 13:
                objArr[0] = "membersFromSupertypes";
                break;
            case 2:
            case 8:
            case 14:
                objArr[0] = "membersFromCurrent";
                break;
            case 3:
            case 9:
            case 15:
                objArr[0] = "classDescriptor";
                break;
            case 4:
            case 10:
            case 16:
                objArr[0] = "errorReporter";
                break;
            case 5:
            case 11:
            case 17:
                objArr[0] = "overridingUtil";
                break;
            case 18:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
                break;
            case 20:
                objArr[0] = "annotationClass";
                break;
            default:
                objArr[0] = "name";
                break;
        }
        if (i == 18) {
            objArr[1] = "resolveOverrides";
        } else {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        }
        // Code 18 writes no method name here, because its array has only two slots.
        switch (i) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                objArr[2] = "resolveOverridesForStaticMembers";
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                objArr[2] = "resolveOverrides";
                break;
            case 18:
                break;
            case 19:
            case 20:
                objArr[2] = "getAnnotationParameterByName";
                break;
            default:
                objArr[2] = "resolveOverridesForNonStaticMembers";
                break;
        }
        String format = String.format(str, objArr);
        throw i == 18 ? new IllegalStateException(format) : new IllegalArgumentException(format);
    }

    /**
     * A false condition passes message to ErrorUtils.fail; a true one returns at once.
     */
    public static void checkArgument(String message, boolean z) {
        if (z) {
            return;
        }
        ErrorUtils.fail(message);
    }

    public static void checkNotNull(Object obj) {
        checkNotNullWithMessage("Argument must not be null", obj);
    }

    /**
     * A null object hands the message to ErrorReporter.reportNull; a non-null object passes
     * silently.
     */
    public static void checkNotNullWithMessage(String str, Object obj) {
        if (obj == null) {
            ErrorReporter.reportNull(str);
        }
    }

    /**
     * Bit 4 of mask i forces z to true and bit 16 replaces role with null, whatever values were
     * passed. The result is modifier followed by a ScanStateElement holding tracker, the
     * indication (null when there is none), false, z, the role and the callback.
     */
    public static UiModifier createPipeline(UiModifier modifier, InteractionTracker tracker, IndicationSource indication, boolean z, RoleValue role, ClickCallback clickCallback, int i) {
        if ((i & 4) != 0) {
            z = true;
        }
        RoleValue role2 = (i & 16) != 0 ? null : role;
        UiModifier modifier2;
        if (indication != null) {
            modifier2 = new ScanStateElement(tracker, indication, false, z, role2, clickCallback);
        } else if (indication == null) {
            modifier2 = new ScanStateElement(tracker, null, false, z, role2, clickCallback);
        } else if (tracker != null) {
            LocalKey localKey = IndicationLocals.LOCAL;
            modifier2 = new IndicationModifier(tracker, indication).then(new ScanStateElement(tracker, null, false, z, role2, clickCallback));
        } else {
            modifier2 = new DelegateHolder2(new ClickableSpec(indication, z, role2, clickCallback));
        }
        return modifier.then(modifier2);
    }

    /**
     * Bit 4 of i drops the role; the element gets no tracker or indication and true for both
     * flags.
     */
    public static UiModifier createSimplePipeline(UiModifier modifier, RoleValue role, ClickCallback clickCallback, int i) {
        if ((i & 4) != 0) {
            role = null;
        }
        return modifier.then(new ScanStateElement(null, null, true, true, role, clickCallback));
    }

    /**
     * Answers only when there is exactly one constructor, returning its first value parameter
     * whose name equals name, or null otherwise; zero or several constructors also give null.
     */
    public static ValueParameter findMemberByName(MemberName name, TypeParameter typeParameter) {
        if (name == null) {
            // reportNullArgument always throws, so the throw null after it is never reached.
            reportNullArgument(19);
            throw null;
        } else if (typeParameter == null) {
            reportNullArgument(20);
            throw null;
        } else {
            Collection constructors = typeParameter.getConstructors();
            if (constructors.size() != 1) {
                return null;
            }
            for (ValueParameter parameter : (List<ValueParameter>) ((ConstructorMember) constructors.iterator().next()).getValueParameters()) {
                if (parameter.getName().equals(name)) {
                    return parameter;
                }
            }
            return null;
        }
    }

    public static final boolean isNavigationKey(KeyEvent keyEvent) {
        long key = KeyEvents.keyOf(keyEvent);
        int stable = KeyCode.STABLE;
        // Center, Enter, numpad Enter and space count as click keys; every other key gives false.
        if (KeyCode.matches(key, KeyCode.DIRECTION_CENTER) || KeyCode.matches(key, KeyCode.ENTER) || KeyCode.matches(key, KeyCode.NUMPAD_ENTER) || KeyCode.matches(key, KeyCode.SPACEBAR)) {
            return true;
        }
        return false;
    }

    public static LinkedHashSet collectMembers(MemberName name, Collection collection, Collection collection2, TypeParameter typeParameter, OverrideErrorReporter errorReporter, OverrideChecker overrideChecker, boolean z) {
        if (name == null) {
            reportNullArgument(12);
            throw null;
        } else if (collection == null) {
            reportNullArgument(13);
            throw null;
        } else if (typeParameter == null) {
            reportNullArgument(15);
            throw null;
        } else if (errorReporter == null) {
            reportNullArgument(16);
            throw null;
        } else if (overrideChecker == null) {
            reportNullArgument(17);
            throw null;
        } else {
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            // The strategy receives errorReporter, the result set and z, and the returned set
            // keeps the order in which the strategy adds members.
            overrideChecker.generateOverrides(name, collection, collection2, typeParameter, new CollectingOverrideStrategy(errorReporter, linkedHashSet, z));
            return linkedHashSet;
        }
    }

    /**
     * Current members go in as the first collection with z false; a null abstractCollection is
     * caught in collectMembers with code 13.
     */
    public static LinkedHashSet collectMembersFromCurrent(OverrideErrorReporter errorReporter, TypeParameter typeParameter, MemberName name, OverrideChecker overrideChecker, AbstractCollection abstractCollection, Collection collection) {
        if (name == null) {
            reportNullArgument(0);
            throw null;
        } else if (typeParameter == null) {
            reportNullArgument(3);
            throw null;
        } else if (errorReporter == null) {
            reportNullArgument(4);
            throw null;
        } else if (overrideChecker != null) {
            return collectMembers(name, abstractCollection, collection, typeParameter, errorReporter, overrideChecker, false);
        } else {
            reportNullArgument(5);
            throw null;
        }
    }

    /**
     * Here the order is reversed: collection goes first and abstractCollection second, with z
     * true.
     */
    public static LinkedHashSet collectMembersFromSupertypes(OverrideErrorReporter errorReporter, TypeParameter typeParameter, MemberName name, OverrideChecker overrideChecker, AbstractCollection abstractCollection, Collection collection) {
        if (name == null) {
            reportNullArgument(6);
            throw null;
        } else if (collection == null) {
            reportNullArgument(7);
            throw null;
        } else if (typeParameter == null) {
            reportNullArgument(9);
            throw null;
        } else if (errorReporter == null) {
            reportNullArgument(10);
            throw null;
        } else if (overrideChecker != null) {
            return collectMembers(name, collection, abstractCollection, typeParameter, errorReporter, overrideChecker, true);
        } else {
            reportNullArgument(11);
            throw null;
        }
    }
}
