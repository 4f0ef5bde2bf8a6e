/*
 * Wraps another DeclarationScope and exposes only its classifier view. Name lookups go to the
 * delegate but return a result only when it is a TypeParameter or TypeAlias. Filtered listings cut
 * the kind mask down to classifier bits before asking the delegate, then keep only
 * ParameterizedClassifier entries. The class, package and name sets pass through from the delegate
 * unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class ClassScanner extends DeclarationScopeBase {
    public final DeclarationScope delegate;

    public ClassScanner(DeclarationScope scope) {
        delegate = scope;
    }

    @Override
    public final Classifier getClassifier(SymbolName name, LookupSite location) {
        Classifier found;
        Classifier result;
        // Both arguments must be non-null: getClass throws NullPointerException here, before the
        // delegate is asked.
        name.getClass();
        location.getClass();
        Classifier classifier = delegate.getClassifier(name, location);
        if (classifier != null) {
            if (classifier instanceof TypeParameter) {
                found = (TypeParameter) classifier;
            } else {
                found = null;
            }
            result = found;
            // A classifier that is not a TypeParameter falls through to the TypeAlias check; any
            // other kind, and a null from the delegate, yields null.
            if (found == null) {
                if (classifier instanceof TypeAlias) {
                    result = (TypeAlias) classifier;
                } else {
                    result = null;
                }
            }
        } else {
            result = null;
        }
        return result;
    }

    @Override
    public String toString() {
        return "Classes from " + delegate;
    }

    @Override
    public final Collection filterOfType(KindFilter kindFilter, Consumer nameFilter) {
        KindFilter restricted;
        // If the caller's mask shares no bits with CLASSIFIERS_MASK, the delegate is never queried
        // and the shared DefaultBranches.INSTANCE collection is returned.
        int i = KindFilter.CLASSIFIERS_MASK & kindFilter.kindMask;
        if (i == 0) {
            restricted = null;
        } else {
            restricted = new KindFilter(kindFilter.excludes, i);
        }
        if (restricted == null) {
            return DefaultBranches.INSTANCE;
        }
        Iterable matches = (Iterable) delegate.filterOfType(restricted, nameFilter);
        ArrayList arrayList = new ArrayList();
        // Each match is checked by type again, so only ParameterizedClassifier instances reach the
        // fresh list, in the delegate's iteration order.
        for (Object obj : matches) {
            if (obj instanceof ParameterizedClassifier) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Override
    public final Set getClassSet() {
        return delegate.getClassSet();
    }

    @Override
    public final Set getPackageSet() {
        return delegate.getPackageSet();
    }

    @Override
    public final Set getNameSet() {
        return delegate.getNameSet();
    }
}
