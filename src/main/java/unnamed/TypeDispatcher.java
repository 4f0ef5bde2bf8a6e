/*
 * Bundles many unrelated callbacks behind one object. A numeric kind and a single delegate object,
 * both set by the constructors, decide which behaviour an instance can serve. Most methods cast
 * delegate to the one type they need and forward to it, while accept and onCardAdded also branch
 * on kind. A method called on an instance built with a different delegate type fails with
 * ClassCastException. The rendering methods take a StringBuilder typed as Object, append
 * declaration text through a Renderer delegate and return Unit.INSTANCE. Other methods wrap a JSON
 * writer, a key manager, a cipher lookup, a byte stream, a button's measurements, completion
 * holders and error mapping.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;

import com.selsanex.core.datamodels.ConsortiumMember;
import com.selsanex.core.datamodels.EventsFilterCategory;
import com.selsanex.core.datamodels.SiteDisabledErrorMetadata;
import com.selsanex.database.entities.LibraryCard;
import com.selsanex.ui.fragments.consortiamembers.MembersFragment;
import com.selsanex.ui.fragments.mainfragments.home.filters.events.EventsFilterFragment;
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Only the constructors write kind and delegate. kind is final, but delegate is public and
 * non-final, so other code can replace it after construction.
 */
public final class TypeDispatcher
        implements ItemAcceptor,
        ErrorHandler,
        PackageRenderer,
        ConstructorRenderer,
        GetterRenderer,
        ClassifierRenderer,
        AnnotationRenderer,
        NameRenderer,
        CompletionCallback,
        CardListener,
        ViewLayoutSource,
        Resumable
{
    // Selects which of the implemented behaviours this instance provides.
    public final int kind;
    /**
     * The object every delegating method casts and calls into. Its runtime type has to match the
     * methods that will be invoked, for example a Renderer for the render methods or an
     * ExtendedFloatingActionButton for getHeight, getWidth and the padding getters.
     */
    public Object delegate;

    /**
     * Only kinds 22 and 23 create a delegate here. Any other value leaves delegate null unless it
     * is assigned later, so the (int, Object) constructor is the one that supplies a delegate with
     * an arbitrary kind.
     */
    public TypeDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            // mapError later wraps this ErrorMapper's result into the specific error types.
            case 22:
                delegate = new ErrorMapper(null, null, 7);
                break;
            case 23:
                // The new store is entered at once unless it is already closed.
                ManagedValuesStore store = new ManagedValuesStore();
                delegate = store;
                if (!store.closed) {
                    if (store.entered) {
                        Preconditions.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.onEnter();
                    // entered is set only after onEnter returns, so the flag stays false if
                    // onEnter throws.
                    store.entered = true;
                }
                break;
        }
    }

    /**
     * Static helper that expects a ComposerState delegate. It reads the current SnapshotValue from
     * stateRef inside a nested snapshot taken from the current one. It then asks the state's
     * factory to build the StateResult from index i, the value's list, the state's scope and a
     * MultiplexFunction bound to the same index and value.
     */
    public static StateResult resolveValue(TypeDispatcher typeDispatcher, int i) {
        ComposerState composerState = (ComposerState) typeDispatcher.delegate;
        Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
        // The read observer is captured before nesting because applyNestedSnapshot receives it
        // together with both snapshots; it is null when there is no current snapshot.
        Consumer consumer = currentSnapshot != null ? currentSnapshot.getReadObserver() : null;
        Snapshot nestedSnapshot = SnapshotKt.takeNestedSnapshot(currentSnapshot);
        SnapshotValue snapshotValue;
        try {
            snapshotValue = (SnapshotValue) ((SnapshotState) composerState.stateRef).getValue();
        } finally {
            SnapshotKt.applyNestedSnapshot(currentSnapshot, nestedSnapshot, consumer);
        }
        return composerState.factory.create(i, snapshotValue.values, composerState.scope, new MultiplexFunction(i, snapshotValue));
    }

    @Override
    public void accept(Object event) {
        // Kinds 7 and 25 handle their own event types. Every other kind falls to the default
        // branch and treats the event as a ConsortiumMember, so such an instance needs a
        // TaskDispatcher delegate whose own delegate is a MembersFragment.
        switch (kind) {
            case 7:
                ViewState state = (ViewState) event;
                FilterItemBuilder filterItemBuilder = EventsFilterItemBuilder.DEFAULT_FILTER_FACTORY;
                // A key that resolves to no category is ignored, so the fragment is notified only
                // for recognised keys.
                EventsFilterCategory filterCategory = FilterCategoryResolver.resolve(state.key);
                if (filterCategory != null) {
                    ((EventsFilterFragment) this.delegate).onFilterSelected(new FilterItem(filterCategory));
                }
                break;
            case 25:
                LocationOtherItem locationOtherItem = (LocationOtherItem) event;
                ((MultiHandler) this.delegate).handleLocationEvent(locationOtherItem);
                break;
            default:
                ConsortiumMember consortiumMember = (ConsortiumMember) event;
                // Reaches the fragment through two levels of delegates to get its view model and
                // that model's preference storage.
                ConsortiumViewModel consortiumViewModel = ((MembersFragment) ((TaskDispatcher) this.delegate).delegate).getViewModel();
                SharedPreferenceStorage sharedPreferenceStorage = consortiumViewModel.sharedPreferenceStorage;
                // The subdomain is stored twice: as the selected member, and through
                // selectedLibraryIdentifier.setValue with the thirteenth entry of PROPERTIES. Both
                // writes happen before the coroutine below is launched.
                sharedPreferenceStorage.setSelectedConsortiaMember(consortiumMember.getSubdomain());
                String subdomain = consortiumMember.getSubdomain();
                sharedPreferenceStorage.selectedLibraryIdentifier.setValue(sharedPreferenceStorage, SharedPreferenceStorage.PROPERTIES[12], subdomain);
                // The follow-up work runs as a coroutine in viewModelScope, so it is tied to the
                // view model's lifetime.
                BuildersKt.launch(ViewModelKt.viewModelScope(consortiumViewModel), null, null, new ConsortiumViewModelLambda(consortiumViewModel, null, 0), 3);
                break;
        }
    }

    /**
     * Hands the failure to the CompleterHolder delegate's trySetException. emit uses the same path
     * when setting a value throws.
     */
    @Override
    public void onError(Throwable th) {
        ((CompleterHolder) this.delegate).trySetException(th);
    }

    /**
     * Writes the package-fragment keyword followed by the escaped qualified name. In debug mode it
     * appends " in " and the containing declaration.
     */
    @Override
    public Object renderPackageFragment(PackageFragmentDescriptor fragment, Object o) {
        StringBuilder builder = (StringBuilder) o;
        Renderer renderer = (Renderer) this.delegate;
        FqName fqName = fragment.fqName;
        builder.append(renderer.keyword("package-fragment"));
        QualifiedName unsafeName = fqName.unsafeName;
        // The name's segments are joined into plain text and escaped before the length check. An
        // empty name therefore writes only the keyword, with no trailing space.
        String escaped = renderer.escape(StringUtils.toPlainString(QualifiedName.toSegments(unsafeName)));
        if (escaped.length() > 0) {
            builder.append(" ");
            builder.append(escaped);
        }
        if (renderer.options.isDebugMode()) {
            StringBuilder target = builder.append(" in ");
            renderer.renderDeclaration(fragment.getContainingDeclaration(), target, false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a constructor header in this order: visibility, annotations, modifiers, the optional
     * keyword, the optional class name with type parameters, value parameters, an optional
     * delegation call to the primary constructor, and type parameter bounds.
     */
    @Override
    public Object renderConstructor(ConstructorDescriptor constructorDescriptor, Object o) {
        boolean isPrimary = constructorDescriptor.isPrimary;
        StringBuilder builder = (StringBuilder) o;
        Renderer renderer = (Renderer) this.delegate;
        renderer.renderVisibility(builder, constructorDescriptor, null);
        RenderingOptions options = renderer.options;
        boolean annotationsRendered;
        // Annotations are skipped only when renderDefaultVisibility is off and the constructed
        // class is sealed. In every other case they are rendered, and the boolean result feeds the
        // keyword decision below.
        if ((Boolean) options.renderDefaultVisibility.value || constructorDescriptor.getConstructedClass().getModality() != Modality.SEALED) {
            Annotations annotations = constructorDescriptor.getAnnotations();
            annotationsRendered = renderer.renderAnnotations(annotations, builder);
        } else {
            annotationsRendered = false;
        }
        renderer.renderModifiers(constructorDescriptor, builder);
        // The keyword is written when the option asks for it, for every secondary constructor, and
        // after annotations, because an annotated Kotlin primary constructor needs it. A plain
        // primary constructor with the option off gets no keyword.
        boolean renderKeyword = (Boolean) options.renderConstructorKeyword.value || !isPrimary || annotationsRendered;
        if (renderKeyword) {
            builder.append(renderer.keyword("constructor"));
        }
        ClassDescriptor classDescriptor = constructorDescriptor.getContainingDeclaration();
        if ((Boolean) options.renderConstructorName.value) {
            // The separating space is added only when the keyword was written, so no space is
            // added before the name otherwise.
            if (renderKeyword) {
                builder.append(" ");
            }
            renderer.renderDeclaration(classDescriptor, builder, true);
            renderer.renderTypeParameters(builder, constructorDescriptor.getTypeParameters(), false);
        }
        List list = constructorDescriptor.getValueParameters();
        renderer.renderValueParameters(builder, list, constructorDescriptor.hasSynthesizedParameterNames());
        // Delegation text is added only for secondary constructors, and only when
        // renderConstructorDelegation is on and the class has a primary constructor.
        if ((Boolean) options.renderConstructorDelegation.value && !isPrimary) {
            ReceiverType primaryConstructor = classDescriptor.getPrimaryConstructor();
            if (primaryConstructor != null) {
                Iterable parameters = primaryConstructor.getValueParameters();
                ArrayList requiredParameters = new ArrayList();
                for (Object element : parameters) {
                    ValueParameter parameter = (ValueParameter) element;
                    // Parameters with a default value or a vararg element type are dropped. For a
                    // primary constructor (a, b = 1, vararg c), only a is kept and " : this(" plus
                    // the transformed a plus ")" is appended. If no parameter remains, no
                    // delegation is written.
                    if (!parameter.hasDefaultValue() && parameter.varargElementType == null) {
                        requiredParameters.add(element);
                    }
                }
                if (!requiredParameters.isEmpty()) {
                    builder.append(" : ");
                    builder.append(renderer.keyword("this"));
                    builder.append(CollectionsKt.joinToString(requiredParameters, ", ", "(", ")", RendererLambdas.PARAMETER_TRANSFORM, 24));
                }
            }
        }
        // Bounds are written only when the name is, matching the type parameters rendered above.
        if ((Boolean) options.renderConstructorName.value) {
            renderer.renderTypeParameterBounds(builder, constructorDescriptor.getTypeParameters());
        }
        return Unit.INSTANCE;
    }

    /**
     * Encodes obj as JSON into a StringWriter, using the JsonWriter delegate's encoders, value
     * encoders, default encoder and null-skipping flag, and returns the collected text. A fresh
     * encoder context is built on each call, so nothing carries over between calls.
     */
    public String serialize(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonWriter jsonWriter = (JsonWriter) delegate;
            JsonEncoderContext jsonEncoderContext = new JsonEncoderContext(stringWriter, jsonWriter.encoders, jsonWriter.valueEncoders, jsonWriter.defaultEncoder, jsonWriter.ignoreNulls);
            jsonEncoderContext.writeValue(obj);
            // The text is read from the StringWriter only after ensureValid and flush have run.
            jsonEncoderContext.ensureValid();
            jsonEncoderContext.writer.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    /**
     * Builds a Key from serialized key-format data with the KeyManager delegate. The factory
     * parses and validates the format and creates the key message. The result carries the
     * manager's type URL, the key's serialized bytes and its key material type.
     */
    public Key buildProto(EncryptedKeyData keyData) throws GeneralSecurityException {
        KeyManager keyManager = (KeyManager) delegate;
        try {
            Factory factory = keyManager.keyFactory();
            ProtoMessage keyFormat = factory.parseKeyFormat(keyData);
            factory.validateKeyFormat(keyFormat);
            ProtoMessage key = factory.createKey(keyFormat);
            BaseNode builder = Key.newBuilder();
            String keyType = keyManager.getKeyType();
            // Each setter on builder.instance is preceded by copyOnWrite; keep that pairing when
            // adding further fields.
            builder.copyOnWrite();
            Key.setTypeUrl((Key) builder.instance, keyType);
            ByteString value;
            try {
                // The byte array is sized to getSerializedSize, and the sink gets that same size
                // as its limit.
                int size = ((Sizeable) key).getSerializedSize(null);
                byte[] byteArray = new byte[size];
                OutputSink sink = new OutputSink(size, byteArray);
                key.writeTo(sink);
                // Any unused room after writeTo means the size and the written bytes disagree.
                // With size 10 and position 7, the difference of 3 triggers the exception.
                if (sink.limit - sink.position != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                value = new ByteString(byteArray);
            } catch (IOException e) {
                // An IOException while writing to the in-memory sink is rethrown unchecked, with a
                // message built by the key for a ByteString target.
                throw new RuntimeException(key.getSerializingExceptionMessage("ByteString"), e);
            }
            builder.copyOnWrite();
            Key.setValue((Key) builder.instance, value);
            KeyParams materialType = keyManager.getKeyMaterialType();
            builder.copyOnWrite();
            Key.setKeyMaterialType((Key) builder.instance, materialType);
            return (Key) builder.build();
        } catch (GeneralSecurityExceptionWrapper e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    /**
     * Looks up the two named providers in list order and skips any that is not installed. The
     * first provider whose getInstance call succeeds supplies the result, and later ones are not
     * tried. If none is installed or every attempt throws, it falls back to getInstance with a
     * null provider, whose exceptions reach the caller.
     */
    @Override
    public Object getCipher(String algorithm) {
        CipherProvider cipherProvider = (CipherProvider) delegate;
        String[] names = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList providers = new ArrayList();
        for (String name : names) {
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                providers.add(provider);
            }
        }
        Exception exception = null;
        Iterator it = providers.iterator();
        while (it.hasNext()) {
            Provider provider = (Provider) it.next();
            try {
                return cipherProvider.getInstance(algorithm, provider);
            } catch (Exception e) {
                if (exception == null) {
                    exception = e;
                }
            }
        }
        return cipherProvider.getInstance(algorithm, null);
    }

    public void cancel() {
        SessionHolder sessionHolder = (SessionHolder) delegate;
        sessionHolder.session.close();
    }

    /**
     * Writes a function declaration. When isEnvironmentOverride is true, everything up to the
     * receiver is skipped, leaving the name, value parameters, return type and bounds. When
     * startFromDeclarationKeyword is set, only the modifiers are skipped. renderFunctionWrapper
     * and the DEBUG branch of renderAccessor both use this method.
     */
    public void renderFunction(FunctionDescriptor descriptor, StringBuilder builder) {
        Renderer renderer = (Renderer) this.delegate;
        RenderingOptions options = renderer.options;
        // options and tag refer to the same RenderingOptions object.
        RenderingOptions tag = renderer.options;
        if (!renderer.isEnvironmentOverride()) {
            if (!(Boolean) tag.startFromDeclarationKeyword.value) {
                List list = descriptor.getContextReceiverParameters();
                renderer.renderContextReceivers(builder, list);
                renderer.renderVisibility(builder, descriptor, null);
                Annotations annotations = descriptor.getAnnotations();
                renderer.renderAnnotations(annotations, builder);
                renderer.renderMemberModality(descriptor, builder);
                if ((Boolean) tag.renderExtraModifiers.value) {
                    renderer.renderMemberModifiers(descriptor, builder);
                }
                renderer.renderSuspend(descriptor, builder);
                // With extra modifiers off, only suspend is written here. With them on, tailrec,
                // suspend, inline, infix and operator are written in that order.
                if ((Boolean) tag.renderExtraModifiers.value) {
                    // A modifier already declared by an overridden function is only repeated when the option asks for it.
                    boolean operator = false;
                    // Example: an operator function that overrides an operator function, with
                    // alwaysRenderModifiers off, ends with operator false and the keyword omitted.
                    // If no overridden function is an operator, operator stays true.
                    if (descriptor.isOperator()) {
                        operator = true;
                        Collection overridden = descriptor.getOverriddenDescriptors();
                        for (Object item : overridden) {
                            if (((FunctionDescriptor) item).isOperator()) {
                                operator = (Boolean) tag.alwaysRenderModifiers.value;
                                break;
                            }
                        }
                    }
                    boolean infix = false;
                    if (descriptor.isInfix()) {
                        infix = true;
                        Collection overridden = descriptor.getOverriddenDescriptors();
                        for (Object item : overridden) {
                            if (((FunctionDescriptor) item).isInfix()) {
                                infix = (Boolean) tag.alwaysRenderModifiers.value;
                                break;
                            }
                        }
                    }
                    renderer.renderKeyword(builder, descriptor.isTailrec(), "tailrec");
                    renderer.renderKeyword(builder, descriptor.isSuspend(), "suspend");
                    renderer.renderKeyword(builder, descriptor.isInline(), "inline");
                    renderer.renderKeyword(builder, infix, "infix");
                    renderer.renderKeyword(builder, operator, "operator");
                } else {
                    renderer.renderKeyword(builder, descriptor.isSuspend(), "suspend");
                }
                renderer.renderModifiers(descriptor, builder);
                // In debug mode, hidden functions are marked with inline comment text before the
                // "fun" keyword.
                if (renderer.isDebug()) {
                    if (descriptor.isHiddenToOvercomeSignatureClash()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }
                    if (descriptor.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
                    }
                }
            }
            builder.append(renderer.keyword("fun"));
            builder.append(" ");
            List typeParameters = descriptor.getTypeParameters();
            renderer.renderTypeParameters(builder, typeParameters, true);
            renderer.renderReceiver(descriptor, builder);
        }
        renderer.renderDeclaration(descriptor, builder, true);
        List valueParameters = descriptor.getValueParameters();
        renderer.renderValueParameters(builder, valueParameters, descriptor.hasSynthesizedParameterNames());
        renderer.renderReturnType(descriptor, builder);
        ReturnType returnType = descriptor.getReturnType();
        // withoutReturnType suppresses this part entirely. With renderUnitReturnType off and a
        // known type, a Unit return writes nothing, while any other type writes ": " plus the
        // rendered type. With the option on, or when the type is null, ": " is written followed by
        // the type or "[NULL]".
        if (!(Boolean) options.withoutReturnType.value) {
            if (!(Boolean) options.renderUnitReturnType.value && returnType != null) {
                Name defaultName = NameUtils.DEFAULT_NAME;
                if (!NameUtils.isConstructedFrom(returnType, Visibilities.UNIT)) {
                    builder.append(": ");
                    builder.append(returnType == null ? "[NULL]" : renderer.renderType(returnType));
                }
            } else {
                builder.append(": ");
                builder.append(returnType == null ? "[NULL]" : renderer.renderType(returnType));
            }
        }
        List typeParameters = descriptor.getTypeParameters();
        renderer.renderTypeParameterBounds(builder, typeParameters);
    }

    /**
     * Chooses the accessor's form from propertyAccessorRendering. PRETTY writes modifiers, the
     * given accessor name, " for " and the owning property. DEBUG writes the accessor as a full
     * function through renderFunction. NONE writes nothing, and any other value calls
     * Errors.throwNoWhenBranch.
     */
    public void renderAccessor(AccessorDescriptor accessor, StringBuilder builder, String accessorName) {
        Renderer renderer = (Renderer) delegate;
        ParameterNameMode mode = (ParameterNameMode) renderer.options.propertyAccessorRendering.value;
        switch (mode) {
            case PRETTY:
                renderer.renderMemberModifiers(accessor, builder);
                builder.append(accessorName.concat(" for "));
                PropertyDescriptor property = accessor.getCorrespondingProperty();
                Renderer.renderProperty(renderer, property, builder);
                return;
            case DEBUG:
                renderFunction(accessor, builder);
                return;
            case NONE:
                return;
            default:
                Errors.throwNoWhenBranch();
                return;
        }
    }

    /**
     * getMeasuredHeight reports the last measure pass, so the value is only meaningful after
     * layout has measured the button.
     */
    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.delegate).getMeasuredHeight();
    }

    @Override
    public int getWidth() {
        // The button's own horizontal padding is swapped for its extended paddings. For example,
        // measured width 200, paddings 16 and 16, and extended paddings 24 and 24 give 200 - 16 -
        // 16 + 24 + 24 = 216.
        ExtendedFloatingActionButton floatingActionButton = (ExtendedFloatingActionButton) this.delegate;
        return floatingActionButton.getMeasuredWidth() - floatingActionButton.getPaddingStart() - floatingActionButton.getPaddingEnd() + floatingActionButton.extendedPaddingStart + floatingActionButton.extendedPaddingEnd;
    }

    @Override
    public void emit(Object msg) {
        // The value goes to trySet; if that throws, the Throwable goes to trySetException, so the
        // failure lands in the holder rather than with the emitter's caller.
        CompleterHolder completerHolder = (CompleterHolder) delegate;
        try {
            completerHolder.trySet(msg);
        } catch (Throwable e) {
            completerHolder.trySetException(e);
        }
    }

    /**
     * Releases the ByteSource delegate; reset below works on the same object.
     */
    @Override
    public void dispose() {
        ((ByteSource) delegate).release();
    }

    /**
     * Passes the label "getter", which renderAccessor shows only in its PRETTY form; renderSetter
     * does the same with "setter".
     */
    @Override
    public Object renderGetter(PropertyGetterDescriptor getterDescriptor, Object o) {
        renderAccessor(getterDescriptor, (StringBuilder) o, "getter");
        return Unit.INSTANCE;
    }

    @Override
    public Object renderClassifier(ValueParameter parameter, Object o) {
        StringBuilder builder = (StringBuilder) o;
        ((Renderer) this.delegate).renderParameter(parameter, true, builder, true);
        return Unit.INSTANCE;
    }

    @Override
    public Object renderAnnotation(AnnotationDescriptor annotationDescriptor, Object o) {
        StringBuilder builder = (StringBuilder) o;
        ((Renderer) this.delegate).renderAnnotation(annotationDescriptor, builder, true);
        return Unit.INSTANCE;
    }

    /**
     * Returns the extended padding that getWidth adds back in; getPaddingStart does the same for
     * the start side.
     */
    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.delegate).extendedPaddingEnd;
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.delegate).extendedPaddingStart;
    }

    /**
     * Appends the name's toString form directly, without the renderer's escaping used by the
     * package and class paths.
     */
    @Override
    public Object renderName(NamedDescriptor namedDescriptor, Object o) {
        ((StringBuilder) o).append(namedDescriptor.getName());
        return Unit.INSTANCE;
    }

    /**
     * Kind 1 expects a CheckedOutFragment delegate, and any other kind a MyShelvesFragment. In
     * both, a card marked default is ignored. Otherwise any open picker dialog is dismissed before
     * the card is passed to the view model.
     */
    @Override
    public void onCardAdded(LibraryCard card) {
        int i = this.kind;
        Object obj = this.delegate;
        switch (i) {
            case 1:
                CheckedOutFragment checkedOutFragment = (CheckedOutFragment) obj;
                if (!card.isDefault) {
                    CardPickerDialog cardPickerDialog = checkedOutFragment.cardPickerDialog;
                    if (cardPickerDialog != null) {
                        cardPickerDialog.dismissInternal(false, false);
                    }
                    checkedOutFragment.getSharedViewModel().onCardSelected(card);
                }
                break;
            default:
                MyShelvesFragment myShelvesFragment = (MyShelvesFragment) obj;
                if (!card.isDefault) {
                    SelectionDialog selectionDialog = myShelvesFragment.selectionDialog;
                    if (selectionDialog != null) {
                        selectionDialog.dismiss();
                    }
                    myShelvesFragment.getAccountViewModel().onCardSelected(card);
                }
                break;
        }
    }

    /**
     * Resets the ByteSource delegate and returns that same object, so the caller keeps using one
     * stream.
     */
    @Override
    public Object reset() {
        ByteSource byteSource = (ByteSource) this.delegate;
        byteSource.reset();
        return byteSource;
    }

    /**
     * The collector is wrapped in a CollectorAdapter first. The suspension marker is returned
     * unchanged so the caller suspends, and any other result becomes Unit.INSTANCE.
     */
    @Override
    public Object collect(SharingCommandCollector sharingCommandCollector, Continuation continuation) {
        Object result = ((FlowSource) this.delegate).collect(new CollectorAdapter(sharingCommandCollector, 1), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Relative sizes are returned unchanged. Any other corner size is wrapped with the negated
     * offset of the StatefulBase delegate, so an offset of 4 wraps it with -4.
     */
    @Override
    public CornerSizeSpec collapseInlineClasses(CornerSizeSpec cornerSize) {
        if (cornerSize instanceof RelativeSize) {
            return cornerSize;
        }
        return new OffsetCornerSize(-((StatefulBase) this.delegate).getOffset(), cornerSize);
    }

    /**
     * Both resume paths feed the PendingContinuation delegate: a response is passed as is, and a
     * Throwable is first wrapped in ResultFailure. The task argument is not used.
     */
    @Override
    public void resume(CancellableTask cancellableTask, CallResponse response) {
        ((PendingContinuation) this.delegate).resumeWith(response);
    }

    @Override
    public Object renderSetter(PropertySetterDescriptor setterDescriptor, Object o) {
        renderAccessor(setterDescriptor, (StringBuilder) o, "setter");
        return Unit.INSTANCE;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both dimensions size to the content.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    /**
     * Same steps as renderPackageFragment, but with the "package" keyword. In debug mode it
     * appends " in context of " followed by the module.
     */
    @Override
    public Object renderPackageDirective(PackageDirective packageDirective, Object o) {
        StringBuilder builder = (StringBuilder) o;
        Renderer renderer = (Renderer) delegate;
        FqName fqName = packageDirective.fqName;
        builder.append(renderer.keyword("package"));
        QualifiedName unsafeName = fqName.unsafeName;
        String escaped = renderer.escape(StringUtils.toPlainString(QualifiedName.toSegments(unsafeName)));
        if (escaped.length() > 0) {
            builder.append(" ");
            builder.append(escaped);
        }
        if (renderer.options.isDebugMode()) {
            StringBuilder target = builder.append(" in context of ");
            renderer.renderDeclaration(packageDirective.module, target, false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes a type alias as visibility, annotations, modifiers, "typealias", the name, declared
     * and captured type parameters, then " = " and the expanded type.
     */
    @Override
    public Object renderTypeAlias(TypeAliasDescriptor typeAlias, Object o) {
        StringBuilder builder = (StringBuilder) o;
        Renderer renderer = (Renderer) this.delegate;
        renderer.renderVisibility(builder, typeAlias, null);
        Annotations annotations = typeAlias.annotations;
        renderer.renderAnnotations(annotations, builder);
        renderer.renderMemberModifiers(typeAlias, builder);
        builder.append(renderer.keyword("typealias"));
        builder.append(" ");
        renderer.renderDeclaration(typeAlias, builder, true);
        renderer.renderTypeParameters(builder, typeAlias.getDeclaredTypeParameters(), false);
        renderer.renderCapturedTypeParameters(typeAlias, builder);
        builder.append(" = ").append(renderer.renderType(typeAlias.getExpandedType()));
        return Unit.INSTANCE;
    }

    @Override
    public Object renderTypeParameter(TypeParameter typeParameter, Object o) {
        StringBuilder builder = (StringBuilder) o;
        ((Renderer) this.delegate).renderDeclaration(typeParameter, builder, true);
        return Unit.INSTANCE;
    }

    @Override
    public Object renderValueParameter(ParameterDescriptor parameterDescriptor, Object o) {
        StringBuilder builder = (StringBuilder) o;
        // Value parameters go through the same static property path that renderAccessor's PRETTY
        // branch uses for the owning property.
        Renderer.renderProperty((Renderer) this.delegate, parameterDescriptor, builder);
        return Unit.INSTANCE;
    }

    @Override
    public void resumeWithException(CancellableTask cancellableTask, Throwable th) {
        ((PendingContinuation) this.delegate).resumeWith(new ResultFailure(th));
    }

    /**
     * Only HTTP failures get special handling. A 410 whose body yields site-disabled metadata
     * becomes SiteDisabledError, and a 503 becomes ServiceUnavailableError. A 410 for which from
     * returns null, any other code, and any non-HTTP failure all end as GenericError around the
     * ErrorMapper's result.
     */
    @Override
    public Object mapError(RequestFailure failure) {
        ErrorMapper errorMapper = (ErrorMapper) this.delegate;
        if (failure instanceof HttpFailure) {
            HttpFailure httpFailure = (HttpFailure) failure;
            int code = httpFailure.code;
            if (code == 410) {
                SiteDisabledErrorMetadata metadata = SiteDisabledErrorMetadata.Companion.from(httpFailure.body);
                if (metadata != null) {
                    return new SiteDisabledError(metadata);
                }
            } else if (code == 503) {
                return new ServiceUnavailableError(errorMapper.mapError(failure));
            }
        }
        return new GenericError(errorMapper.mapError(failure));
    }

    @Override
    public Object renderFunctionWrapper(FunctionDescriptor functionDescriptor, Object o) {
        renderFunction(functionDescriptor, (StringBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * Writes a class header. Unless isEnvironmentOverride is true, it first writes context
     * receivers, visibility, annotations, modality, modifiers and the kind keyword. It then writes
     * the name or companion wording, and for anything but an enum entry the type parameters,
     * primary constructor, supertypes and bounds.
     */
    @Override
    public Object renderClassBody(ClassDescriptor classDescriptor, Object o) {
        StringBuilder builder = (StringBuilder) o;
        Renderer renderer = (Renderer) delegate;
        RenderingOptions renderingOptions = renderer.options;
        boolean isEnumEntry = classDescriptor.getKind() == ClassKind.ENUM_ENTRY;
        if (!renderer.isEnvironmentOverride()) {
            List list = classDescriptor.getContextReceivers();
            renderer.renderContextReceivers(builder, list);
            renderer.renderVisibility(builder, classDescriptor, null);
            // Enum entries skip annotations here, and also skip the type-parameter, constructor
            // and supertype part further down.
            if (!isEnumEntry) {
                Annotations annotations = classDescriptor.getAnnotations();
                renderer.renderAnnotations(annotations, builder);
            }
            // Modality is omitted for an abstract interface and for a final singleton kind. An
            // abstract class or a non-final object still gets its modality written, with
            // defaultModality passed alongside.
            if ((classDescriptor.getKind() != ClassKind.INTERFACE || classDescriptor.getModality() != Modality.ABSTRACT) && (!classDescriptor.getKind().isSingleton() || classDescriptor.getModality() != Modality.FINAL)) {
                Modality modality = classDescriptor.getModality();
                renderer.renderModality(modality, builder, Renderer.defaultModality(classDescriptor));
            }
            renderer.renderMemberModifiers(classDescriptor, builder);
            // Each keyword needs both the renderer flag and the matching descriptor property, so
            // "data" appears only while DATA is among the enabled modifiers.
            renderer.renderKeyword(builder, renderer.getModifiers().contains(RenderingFlag.INNER) && classDescriptor.isInner(), "inner");
            renderer.renderKeyword(builder, renderer.getModifiers().contains(RenderingFlag.DATA) && classDescriptor.isData(), "data");
            renderer.renderKeyword(builder, renderer.getModifiers().contains(RenderingFlag.INLINE) && classDescriptor.isInline(), "inline");
            renderer.renderKeyword(builder, renderer.getModifiers().contains(RenderingFlag.VALUE) && classDescriptor.isValue(), "value");
            renderer.renderKeyword(builder, renderer.getModifiers().contains(RenderingFlag.FUN) && classDescriptor.isFun(), "fun");
            String str;
            // Companions are labelled before the kind is checked, so the OBJECT case below covers
            // only non-companion objects.
            if (classDescriptor.isCompanionObject()) {
                str = "companion object";
            } else {
                ClassKind classKind = classDescriptor.getKind();
                switch (classKind) {
                    case CLASS:
                        str = "class";
                        break;
                    case INTERFACE:
                        str = "interface";
                        break;
                    case ENUM_CLASS:
                        str = "enum class";
                        break;
                    case OBJECT:
                        str = "object";
                        break;
                    case ANNOTATION_CLASS:
                        str = "annotation class";
                        break;
                    case ENUM_ENTRY:
                        str = "enum entry";
                        break;
                    default:
                        // An unexpected kind calls Errors.throwNoWhenBranch, and the method
                        // returns null rather than Unit.INSTANCE.
                        Errors.throwNoWhenBranch();
                        return null;
                }
            }
            builder.append(renderer.keyword(str));
        }
        // A non-companion gets just its name. For a companion with renderCompanionObjectName on,
        // "of " and the escaped name of the containing declaration are written. The "companion
        // object" label is added there only when the keyword part above was skipped.
        if (!DescriptorUtils.isCompanionObject(classDescriptor)) {
            if (!renderer.isEnvironmentOverride()) {
                Renderer.renderSpaceIfNeeded(builder);
            }
            renderer.renderDeclaration(classDescriptor, builder, true);
        } else {
            if ((Boolean) renderingOptions.renderCompanionObjectName.value) {
                if (renderer.isEnvironmentOverride()) {
                    builder.append("companion object");
                }
                Renderer.renderSpaceIfNeeded(builder);
                Declaration containingDeclaration = classDescriptor.getContainingDeclaration();
                if (containingDeclaration != null) {
                    builder.append("of ");
                    Name name = containingDeclaration.getName();
                    builder.append(renderer.escapeName(name, false));
                }
            }
            // The companion's own name is written in debug mode, or when it differs from the
            // default companion name; a companion using the default name is otherwise shown
            // without it.
            if (renderer.isDebug() || !Intrinsics.areEqual(classDescriptor.getName(), SpecialNames.DEFAULT_NAME_FOR_COMPANION_OBJECT)) {
                if (!renderer.isEnvironmentOverride()) {
                    Renderer.renderSpaceIfNeeded(builder);
                }
                Name name = classDescriptor.getName();
                builder.append(renderer.escapeName(name, true));
            }
        }
        if (!isEnumEntry) {
            List list = classDescriptor.getDeclaredTypeParameters();
            renderer.renderTypeParameters(builder, list, false);
            renderer.renderCapturedTypeParameters(classDescriptor, builder);
            // Singleton kinds never show a primary constructor. For other kinds it appears only
            // when renderPrimaryConstructor is on and a primary constructor exists.
            if (!classDescriptor.getKind().isSingleton()) {
                if ((Boolean) renderingOptions.renderPrimaryConstructor.value) {
                    ConstructorDescriptor constructorDescriptor = classDescriptor.getPrimaryConstructor();
                    if (constructorDescriptor != null) {
                        builder.append(" ");
                        renderer.renderVisibility(builder, constructorDescriptor, null);
                        Annotations annotations = constructorDescriptor.getAnnotations();
                        renderer.renderAnnotations(annotations, builder);
                        builder.append(renderer.keyword("constructor"));
                        List list2 = constructorDescriptor.getValueParameters();
                        renderer.renderValueParameters(builder, list2, constructorDescriptor.hasSynthesizedParameterNames());
                    }
                }
            }
            if (!(Boolean) renderingOptions.withoutSuperTypes.value && !NameUtils.isSpecialClass(classDescriptor.getDefaultType())) {
                Collection collection = classDescriptor.getTypeConstructor().getSupertypes();
                // Supertypes follow ": " unless the list is empty or holds only the Any type, so a
                // class extending nothing but Any gets no supertype clause.
                if (!collection.isEmpty() && (collection.size() != 1 || !NameUtils.isAnyType((ReturnType) collection.iterator().next()))) {
                    Renderer.renderSpaceIfNeeded(builder);
                    builder.append(": ");
                    CollectionsKt.joinTo((Iterable) collection, builder, ", ", null, null, new SupertypeLambda(renderer, 1), 60);
                }
            }
            // list here is the declared type parameter list fetched above, so the bounds match the
            // parameters just rendered.
            renderer.renderTypeParameterBounds(builder, list);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 15 wraps the stream and pool in a ByteSource and marks it with 5242880 bytes (5 MiB)
     * before anything reads from it. reset and dispose later act on this same ByteSource.
     */
    public TypeDispatcher(InputStream inputStream, ByteArrayPool byteArrayPool) {
        this.kind = 15;
        ByteSource byteSource = new ByteSource(inputStream, byteArrayPool);
        this.delegate = byteSource;
        byteSource.mark(5242880);
    }

    /**
     * Kind 16 keeps the context inside a ContextHolder.
     */
    public TypeDispatcher(Context context) {
        this.kind = 16;
        this.delegate = new ContextHolder(context, 3);
    }

    /**
     * Kind 18 accepts the manager only if cls is a key of its primitiveFactories map or is Void.
     * Otherwise Errors.throwIllegalArgument is called with a message naming both, and delegate is
     * not assigned.
     */
    public TypeDispatcher(KeyManager keyManager, Class cls) {
        this.kind = 18;
        if (!((Map) keyManager.primitiveFactories).keySet().contains(cls) && !Void.class.equals(cls)) {
            Errors.throwIllegalArgument("Given internalKeyMananger ", keyManager.toString(), " does not support primitive class ", cls.getName());
            throw null;
        }
        this.delegate = keyManager;
    }

    /**
     * Kind 4 keeps a RowBinding around the EditText.
     */
    public TypeDispatcher(EditText editText) {
        this.kind = 4;
        this.delegate = new RowBinding(editText);
    }

    /**
     * Pairs any kind with any delegate without checking that they agree, so the caller must match
     * them to the methods that will be used.
     */
    public TypeDispatcher(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }
}
