/*
 * Describes a Java annotation by its module name, a type resolved at construction and a second
 * type read through a lazy value. Value arguments are an empty map here. The constructor needs
 * c.holder to be a ModuleContext, because its storage manager backs the lazy value.
 */
package unnamed;

import java.util.Map;

public class AnnotationDescriptorImpl implements AnnotationDescriptor {
   /**
    * Property reference handed to Delegates.getValue when typeLazy is read; its single entry sits
    * at index 0.
    */
   public static final KProperty[] PROPERTIES = new KProperty[]{new PropertyRef(AnnotationDescriptorImpl.class, "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;", 0)};
   public final FqName module;
   public final KotlinType type;
   public final LazyValue typeLazy;
   public final SourceElement annotationSource;

   @Override
   public final KotlinType getType2() {
      return type;
   }


   @Override
   public final FqName getModule() {
      return module;
   }


   // 获取 type
   @Override
   public final AnnotatedTypeRef getTypeValue() {
      KProperty property = PROPERTIES[0];
      // Reads through typeLazy, whose factory the constructor builds with code 9, the context and
      // this descriptor, then casts the value to AnnotatedTypeBase.
      return (AnnotatedTypeBase) Delegates.getValue(typeLazy, property);
   }

   @Override
   public Map getAllValueArguments2() {
      return CollectionsHolder.EMPTY_MAP;
   }

   public AnnotationDescriptorImpl(MenuItemListener c, JavaAnnotation annotation, FqName module) {
      // This cast fails with ClassCastException when c.holder is not a ModuleContext.
      ModuleContext moduleContext = (ModuleContext) c.holder;
      this.module = module;
      KotlinType t;
      // A null annotation gets KotlinType.EMPTY instead of a resolved type.
      if (annotation != null) {
         t = AnnotationResolver.resolveAnnotationType(annotation);
      } else {
        t = KotlinType.EMPTY;
      }

      this.type = t;
      //  解析 type
      StorageManager storageManager = moduleContext.storageManager;
      LazyFactory factory = new LazyFactory(9, c, this, false);
      this.typeLazy = new LazyValue(storageManager, factory);

      // The source is the annotation's first argument cast to SourceElement, or null when there is
      // no annotation.
      this.annotationSource = annotation != null ? (SourceElement) CollectionVisitor.firstOrNull(annotation.getArguments()) : null;
   }
}
