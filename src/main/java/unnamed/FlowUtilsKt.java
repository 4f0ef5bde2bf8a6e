/*
 * Adapts type arguments to their parameters' variance, either for one argument or for every
 * argument of an indexed substitution. Separately, finds a view's lifecycle owner by walking up
 * its parents.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

public abstract class FlowUtilsKt {
    public static final int INDEX = 0;

    public static final TypeArgument adaptFlow(TypeArgument argument, TypeParam param) {
        // Without a parameter, or for an INVARIANT argument, the argument is returned unchanged.
        if (param == null || argument.getKind() == VarianceKind.INVARIANT) {
            return argument;
        }
        // When the parameter's variance matches the argument's kind, the argument is rewrapped:
        // starred ones through a lazily built type, others with their own type. Every other case
        // becomes a captured type reference.
        if (param.getVariance() == argument.getKind()) {
            if (argument.isStarred()) {
                LockingManager manager = LockingManagers.UNLOCKED;
                return new TypeArgumentImpl(new LazyType(manager, new IndexedFunction(6, argument)));
            }
            return new TypeArgumentImpl(argument.getType());
        }
        CapturedConstructor constructor = new CapturedConstructor(argument);
        return new TypeArgumentImpl(new CapturedTypeRef(argument, constructor, false, TypeAttrs.EMPTY));
    }

    public static final ScopeHost findLifecycleOwner(View view) {
        View current = view;
        // Checks the view itself first, then each ancestor. The walk ends with null at the root or
        // at a parent that is not a View.
        while (current != null) {
            Object tag = current.getTag(ViewTreeIds.view_tree_lifecycle_owner);
            ScopeHost scopeHost = tag instanceof ScopeHost ? (ScopeHost) tag : null;
            if (scopeHost != null) {
                return scopeHost;
            }
            ViewParent viewParent = ViewParents.parentOf(current);
            current = viewParent instanceof View ? (View) viewParent : null;
        }
        return null;
    }

    public static Substitution adaptCollection(Substitution substitution) {
        // Any other kind of substitution is wrapped whole instead of being adapted argument by
        // argument.
        if (!(substitution instanceof IndexedSubstitution)) {
            return new CapturingSubstitution(substitution, 0);
        }
        IndexedSubstitution indexed = (IndexedSubstitution) substitution;
        TypeParam[] parameters = indexed.parameters;
        TypeArgument[] arguments = indexed.arguments;
        // Arguments and parameters are paired only up to the shorter array. For example, 3
        // parameters with 2 arguments give 2 pairs, and the result keeps all 3 parameters but only
        // 2 adapted arguments.
        int min = Math.min(arguments.length, parameters.length);
        ArrayList<ValuePair> pairs = new ArrayList<>(min);
        for (int i = 0; i < min; i++) {
            pairs.add(new ValuePair(arguments[i], parameters[i]));
        }
        ArrayList<TypeArgument> adapted = new ArrayList<>(CollectionUtils.sizeOrDefault(pairs, 10));
        for (ValuePair pair : pairs) {
            adapted.add(adaptFlow((TypeArgument) pair.first, (TypeParam) pair.second));
        }
        return new IndexedSubstitution(parameters, adapted.toArray(new TypeArgument[0]), true);
    }
}
