/*
 * Describes a function that was loaded from deserialized data. It holds a storage provider, a
 * declaration holder and a substitution descriptor. Copies come from createCopy, which goes
 * through a copy builder, or from newCopy, which builds a fresh instance with this descriptor as
 * its original. substituteTyped first substitutes through the superclass, then substitutes the
 * held descriptor's original function again, using a substitutor built from the copy's return
 * type. getOriginal, getOriginalFunction and getBaseDescriptor all return the superclass base
 * descriptor cast to this class.
 */
package unnamed;

public final class DeserializedFunctionDescriptor extends BaseFunctionDescriptor implements SubstitutableDescriptor {

  public static final DescriptorFactory DEFAULT_ANNOTATIONS = new DescriptorFactory(2);
  public final StorageProvider storageManager;
  public final DeclarationHolder packageFragmentProvider;
  /**
   * Not final, because substituteTyped replaces it on the substituted copy after the superclass
   * has built that copy.
   */
  public UnderlyingDescriptor substitution;

  @Override
  public final MemberDescriptor createCopy(TypeParameter typeParameter, MemberModality modality, MemberVisibility visibility, DescriptorKind kind) {
    // Calling getClass on a null reference throws NullPointerException, so a null owner,
    // visibility or kind fails before any builder exists; modality is passed on without this
    // check.
    typeParameter.getClass();
    visibility.getClass();
    kind.getClass();
    // The builder starts from Substitutor.EMPTY, and copyOverrides is cleared so the overridden
    // descriptors are not carried over.
    CopyBuilder builder = newCopyBuilder(Substitutor.EMPTY);
    builder.newOwner = typeParameter;
    builder.newModality = modality;
    builder.newVisibility = visibility;
    builder.newKind = kind;
    builder.copyOverrides = false;
    BaseFunctionDescriptor copy = builder.target.buildCopy(builder);
    copy.getClass();
    // The cast requires buildCopy to return an instance of this class; any other type throws
    // ClassCastException.
    return (DeserializedFunctionDescriptor) copy;
  }

  public DeserializedFunctionDescriptor(StorageProvider storageManager, DeclarationHolder packageFragmentProvider,
                                        UnderlyingDescriptor substitution,
                                        DeserializedFunctionDescriptor original, OwnerDescriptor owner,
                                        DescriptorKind kind, DescriptorSource source) {
    // The same holder goes to the superclass and is also kept here, where getContainer and
    // getPackageFragment return it.
    super(owner, kind, packageFragmentProvider, original, DescriptorDefaults.DEFAULT_NAME, source);
    this.storageManager = storageManager;
    this.packageFragmentProvider = packageFragmentProvider;

    IndexedTask task = new IndexedTask(24, this, substitution, false);
    storageManager.getClass();
    // The lazy value is created but not kept.
    new LazyValue(storageManager, task);
    this.substitution = substitution;
  }

  @Override
  public final FunctionLike getOriginalFunction() {
    CallableDescriptor base = super.getBaseDescriptor();
    base.getClass();
    return (DeserializedFunctionDescriptor) base;
  }

  @Override
  public final BaseFunctionDescriptor newCopy(OwnerDescriptor owner, DescriptorKind kind, Declaration containingDeclaration, CallableDescriptor copyOriginal, AnnotationSet annotations, DescriptorSource source) {
    // The copy shares this descriptor's storage provider, holder and substitution, and it records
    // this descriptor as its original.
    containingDeclaration.getClass();
    kind.getClass();
    owner.getClass();
    DescriptorKind declaration = DescriptorKind.DECLARATION;
    if (kind != declaration) {
      DescriptorKind synthesized = DescriptorKind.SYNTHESIZED;
    }

    // Copies are always created with the DECLARATION kind.
    DeserializedFunctionDescriptor copy = new DeserializedFunctionDescriptor(
      this.storageManager, this.packageFragmentProvider, this.substitution,
      this, owner, declaration, source);
    return copy;
  }

  @Override
  public final DeserializedFunctionDescriptor substituteTyped(Substitutor substitutor) {
    substitutor.getClass();
    // The superclass builds the substituted copy, and this method then fixes up that copy's
    // substitution field.
    CallableDescriptor substituted = super.substituteTyped(substitutor);

    substituted.getClass();
    DeserializedFunctionDescriptor copy = (DeserializedFunctionDescriptor) substituted;
    TypeInfo copyReturnType = copy.returnType;

    copyReturnType.getClass();
    // The substitutor comes from the copy's return type, which has already been substituted, so
    // the held descriptor follows the new signature.
    Substitutor substitutionInSignature = Substitutor.create(copyReturnType);
    UnderlyingDescriptor underlying =
      this.substitution.getOriginalFunction().substituteTyped(substitutionInSignature);

    // If the held descriptor cannot be substituted, the whole result is null and the copy is
    // dropped.
    if (underlying == null) {
      return null;
    } else {
      copy.substitution = underlying;
      return copy;
    }
  }

  @Override
  public final FunctionLike substitute(Substitutor substitutor) {
    return substituteTyped(substitutor);
  }

  @Override
  public final TypeInfo getReturnType() {
    // The field is inherited; a null value throws NullPointerException here and is never returned.
    TypeInfo type = this.returnType;
    type.getClass();
    return type;
  }

  @Override
  public final MemberDescriptor getOriginal() {
    CallableDescriptor base = super.getBaseDescriptor();
    base.getClass();
    return (DeserializedFunctionDescriptor) base;
  }

  @Override
  public final Container getContainer() {
    return this.packageFragmentProvider;
  }

  @Override
  public final Declaration getPackageFragment() {
    return this.packageFragmentProvider;
  }

  @Override
  public final CallableDescriptor getBaseDescriptor() {
    CallableDescriptor base = super.getBaseDescriptor();
    base.getClass();
    return (DeserializedFunctionDescriptor) base;
  }
}
