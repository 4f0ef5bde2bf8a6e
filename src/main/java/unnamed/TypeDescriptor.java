/*
 * Read-only description of a type: its names, members, type parameters and arguments, abstract and
 * inline flags, and an instance test.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface TypeDescriptor extends Annotated, Nameable, Described {
    boolean isAbstract();
    String getName();
    Collection getMembers();
    String getFqName();
    List getTypeParameters();
    boolean isInline();
    List getArguments();
    boolean isInstanceOf(Object value);
    @Override
    int hashCode();
}
