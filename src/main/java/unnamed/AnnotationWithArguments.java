/*
 * Annotation descriptor whose value arguments come from a lazy value instead of the inherited
 * empty map, with the module name fixed to FqNames.EMPTY.
 */
package unnamed;

import java.util.Map;

public final class AnnotationWithArguments extends AnnotationDescriptorImpl
{
   public static final KProperty[] PROPERTIES2 = new KProperty[] {new PropertyRef(AnnotationWithArguments.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0)};
   public final LazyValue argumentsLazy;


   @Override
   public final Map getAllValueArguments2() {
      KProperty property = PROPERTIES2[0];
      // Reads argumentsLazy through the PROPERTIES2 reference; the map comes from the supplier
      // that the constructor builds with code 0 and this object.
      return (Map)Delegates.getValue(this.argumentsLazy, property);
   }


   public AnnotationWithArguments(final JavaAnnotation annotation, MenuItemListener c) {
     super(c, annotation, FqNames.EMPTY);

      StorageManager storageManager = ((ModuleContext) c.holder).storageManager;
      CompositeValueSupplier supplier = new CompositeValueSupplier(0, this);
      this.argumentsLazy = new LazyValue(storageManager, supplier);

   }


}
