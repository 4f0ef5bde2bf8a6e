/*
 * Builds two values once, when the class loads: an ordered set of ClassIds from six header
 * FqNames, and a separate default ClassId. Each is split into its parent and its short name. The
 * LinkedHashSet keeps the listed order and drops duplicates.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class HeaderPairs {
    public static final LinkedHashSet classIds;
    public static final ClassId defaultClassId;

    static {
        Iterable elements = CollectionUtil.of(new FqName[]{
           HeaderNames.first, HeaderNames.eighth, HeaderNames.ninth,
           HeaderNames.third, HeaderNames.fourth, HeaderNames.sixth
        });
        LinkedHashSet pairs = new LinkedHashSet();

        for (FqName element : (Iterable<FqName>) elements) {
            pairs.add(new ClassId(element.parent(), element.unsafe.shortName()));
        }

        classIds = pairs;
        FqName defaultName = HeaderNames.defaultName;
        defaultClassId = new ClassId(defaultName.parent(), defaultName.unsafe.shortName());
    }
}
