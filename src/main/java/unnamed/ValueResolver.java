/*
 * Resolves a value for a target, either within a scope or by default.
 */
package unnamed;

public interface ValueResolver {

    Object resolve(ValueTarget target, ResolveScope context);

    Object resolveDefault(ValueTarget target);


}
