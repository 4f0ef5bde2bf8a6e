/*
 * Lets a caller check whether a class has a ClassFactory, then fetch that factory.
 */
package unnamed;

public interface FactoryRegistry {
  boolean hasFactory(Class type);

  ClassFactory getFactory(Class type);
}
