/*
 * Gathers many small, unrelated implementations behind one class. They cover stream conversion,
 * screen density and window bounds, list clearing, flexible type creation, a never-equal
 * comparison, one codeword-encoding step, content scaling, key agreement lookup and a lazily built
 * service registry. Ten shared instances differ only in kind, and kind affects nothing but
 * toString. getInstance writes the static ServiceRegistry.instance. getBoundsForContext hands off
 * to getBoundsForActivity when it finds an Activity, and both read density through the
 * DensityProvider they are given.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.Provider;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;

import javax.crypto.KeyAgreement;

public final class PlatformHelper implements StreamConverter, DensityProvider, ListCleaner, FlexibleTypeFactory, EquivalencePolicy, WindowBoundsCalculator, SymbolEncoder, DependencyFactory, Resettable, ConstantsHolder, ContentScaling, PriorityProvider, Labeled, KeyAgreementFactory, SingletonProvider, TypeDeserializer, ServiceHelper {

    public final int kind;
    /**
     * Each constant carries a distinct kind from 1 to 10.
     */
    public static final PlatformHelper POLICY_ONE = new PlatformHelper(1);
    public static final PlatformHelper POLICY_TWO = new PlatformHelper(2);
    public static final PlatformHelper POLICY_THREE = new PlatformHelper(3);
    public static final PlatformHelper POLICY_FOUR = new PlatformHelper(4);
    public static final PlatformHelper POLICY_FIVE = new PlatformHelper(5);
    public static final PlatformHelper POLICY_SIX = new PlatformHelper(6);
    public static final PlatformHelper POLICY_SEVEN = new PlatformHelper(7);
    public static final PlatformHelper POLICY_EIGHT = new PlatformHelper(8);
    public static final PlatformHelper POLICY_NINE = new PlatformHelper(9);
    public static final PlatformHelper POLICY_TEN = new PlatformHelper(10);

    public PlatformHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public final Class getStreamType() {
        return InputStream.class;
    }

    @Override
    public final Object toInputStream(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final Object readExecutor(DependencyResolver resolver) {
        // Looks up the Executor registered under ExecutorQualifier and wraps it with
        // ComposeImageHelper.createDispatcher. A null lookup result fails at getClass.
        Object executor = resolver.resolve(new QualifiedKey(ExecutorQualifier.class, Executor.class));
        executor.getClass();
        return ComposeImageHelper.createDispatcher((Executor) executor);
    }

    // Lazily creates the shared registry, checking again under the lock.
    public ServiceRegistry getInstance(Context appContext) {
        appContext.getClass();
        // The unlocked read returns an already built registry without taking the lock. The second
        // read under the lock stops two racing callers from both creating one.
        ServiceRegistry registry = ServiceRegistry.instance;
        if (registry == null) {
            synchronized (this) {
                ServiceRegistry current = ServiceRegistry.instance;
                registry = current;
                if (current == null) {
                    // requireNonNull makes a null result from ContextResolver.resolve fail with
                    // NullPointerException before anything is stored.
                    ServiceRegistry created = new ServiceRegistry(Objects.requireNonNull(ContextResolver.resolve(appContext)));
                    ServiceRegistry.instance = created;
                    registry = created;
                }
            }
        }
        return registry;
    }

    /**
     * Either emits codewords for input at state.position and advances position, or writes a switch
     * codeword and records the new mode in newEncoding without advancing.
     */
    @Override
    public final void encodeAscii(EncodeState state) {
        String str = state.message;
        int i = state.position;
        int length = str.length();
        int i2 = i;
        // Measures the run of digits starting at position. Only whether the run reaches two
        // matters.
        while (i2 < length && EncodingSupport.isDigit(str.charAt(i2))) {
            i2++;
        }
        // Two consecutive digits are packed into a single codeword.
        if (i2 - i >= 2) {
            char first = str.charAt(state.position);
            char second = str.charAt(state.position + 1);
            if (!EncodingSupport.isDigit(first) || !EncodingSupport.isDigit(second)) {
                throw new IllegalArgumentException("not digits: " + first + second);
            }
            // '\n' serves as the number 10 here. For the input 47 this writes 4 * 10 + 7 + 130 =
            // 177 and consumes two characters.
            state.writeCodeword((char) (((second - '0') + ((first - '0') * '\n')) + 130));
            state.position += 2;
            return;
        }
        int current = state.currentChar();
        // With fewer than two digits, lookAheadMode picks the next mode. Mode 0 keeps the current
        // one, and modes 1 to 5 each map to one switch codeword.
        int mode = EncodingSupport.lookAheadMode(str, state.position, 0);
        if (mode == 0) {
            if (!EncodingSupport.isExtendedAscii((char) current)) {
                // A character that isExtendedAscii rejects is written as its value plus one. For
                // 'A' (65) that is 66.
                state.writeCodeword((char) (current + 1));
                state.position++;
                return;
            } else {
                // An extended character takes two codewords: a shift codeword, then its value
                // minus 127, so a character of 200 gives 73.
                state.writeCodeword('\u00eb');
                state.writeCodeword((char) (current - 127));
                state.position++;
                return;
            }
        }
        if (mode == 1) {
            state.writeCodeword('\u00e6');
            // A mode switch consumes no input. Position is not advanced, and newEncoding records
            // the mode to switch to.
            state.newEncoding = 1;
            return;
        }
        if (mode == 2) {
            state.writeCodeword('\u00ef');
            state.newEncoding = 2;
        } else if (mode == 3) {
            state.writeCodeword('\u00ee');
            state.newEncoding = 3;
        } else if (mode == 4) {
            state.writeCodeword('\u00f0');
            state.newEncoding = 4;
        } else if (mode != 5) {
            // Any mode outside 0 to 5 is reported through ErrorUtils.invalidState, with the mode
            // in the message.
            ErrorUtils.invalidState(CommonHelpers.prefixed(mode, "Illegal mode: "));
        } else {
            state.writeCodeword('\u00e7');
            state.newEncoding = 5;
        }
    }

    /**
     * With a null provider, the algorithm is looked up across the installed providers. Otherwise
     * it is looked up only in the given provider.
     */
    @Override
    public final Object getKeyAgreement(String str, Provider provider) {
        try {
            if (provider == null) {
                return KeyAgreement.getInstance(str);
            }
            return KeyAgreement.getInstance(str, provider);
        } catch (Throwable thrown) {
            // Any failure, including the checked NoSuchAlgorithmException, is rethrown unchanged,
            // without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casts to the caller-chosen type T so the compiler treats the throw as unchecked. Erasure
     * removes the cast at run time, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns type itself when it is already a NotNullWrappedType, and null when the checks below
     * reject it. Otherwise it returns a new NotNullWrappedType around the non-null form of type,
     * carrying strict.
     */
    public static NotNullWrappedType tryWrap(ResolvedType type, boolean strict) {
        type.getClass();
        if (type instanceof NotNullWrappedType) {
            return (NotNullWrappedType) type;
        }
        type.getConstructor();
        LazyTypeParameter typeParameter = null;
        boolean applicable = true;
        // Only types whose descriptor is a TypeParameterClassifier, or ApproximatedType instances,
        // can qualify. All others return null.
        if (!(type.getConstructor().getDescriptor() instanceof TypeParameterClassifier) && !(type instanceof ApproximatedType)) {
            applicable = false;
        } else {
            Classifier descriptor = type.getConstructor().getDescriptor();
            if (descriptor instanceof LazyTypeParameter) {
                typeParameter = (LazyTypeParameter) descriptor;
            }
            // A LazyTypeParameter that is not yet initialized is accepted without further checks.
            if (typeParameter == null || typeParameter.initialized) {
                // In strict mode, a type-parameter type qualifies when it is nullable. Otherwise a
                // type qualifies when NullabilityChecker.check reports false for its simple form.
                if (strict && (type.getConstructor().getDescriptor() instanceof TypeParameterClassifier)) {
                    applicable = TypeNullability.isNullable(type);
                } else {
                    SupertypesPolicy policy = SupertypesPolicy.DEFAULT;
                    applicable = !NullabilityChecker.check(SharedConstants.TYPE_CONTEXT.newCheckerState(), TypeConversions.toSimple(type), policy);
                }
            }
        }
        if (!applicable) {
            return null;
        }
        if (type instanceof FlexibleRange) {
            FlexibleRange flexible = (FlexibleRange) type;
            Equality.areEqual(flexible.lowerBound.getConstructor(), flexible.upperBound.getConstructor());
        }
        return new NotNullWrappedType(TypeConversions.toSimple(type).withNullability(false), strict);
    }

    @Override
    public final float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public WindowMetricsInfo getBoundsForActivity(Activity activity, DensityProvider density) {
        density.getClass();
        ActivityRectProvider.COMPANION.getClass();
        // Bounds come from the current ActivityRectProvider's rect for this activity, and the
        // scale comes from the given density provider.
        Rect rect = ActivityRectProviders.current().getRect(activity);
        BoundsRect bounds = new BoundsRect(rect);
        float scale = density.getDensity(activity);
        return new WindowMetricsInfo(bounds, scale);
    }

    @Override
    public WindowMetricsInfo getBoundsForContext(Context context, DensityProvider density) {
        density.getClass();
        // Unwrap the context until an Activity or InputMethodService is reached.
        Context unwrapped = context;
        while (true) {
            if (unwrapped instanceof ContextWrapper) {
                boolean isActivity = unwrapped instanceof Activity;
                if (isActivity || (unwrapped instanceof InputMethodService)) {
                    break;
                }
                ContextWrapper contextWrapper = (ContextWrapper) unwrapped;
                // A wrapper with no base context ends the walk on that wrapper.
                if (contextWrapper.getBaseContext() != null) {
                    unwrapped = contextWrapper.getBaseContext();
                    unwrapped.getClass();
                } else {
                    break;
                }
            } else {
                // On reaching a context that is not a wrapper, the walk falls back to the original
                // argument, so the checks below then apply to the context passed in.
                unwrapped = context;
                break;
            }
        }
        if (unwrapped instanceof Activity) {
            return getBoundsForActivity((Activity) unwrapped, density);
        }
        boolean isInputMethod = unwrapped instanceof InputMethodService;
        // A context that is neither an Activity, an InputMethodService nor an Application is
        // reported as invalid. Null is returned if that report returns.
        if (!isInputMethod && !(unwrapped instanceof Application)) {
            ErrorUtils.invalidArgument("Must provide a UiContext or Application Context");
            return null;
        }
        // Bounds for non-activity contexts span the default display's full real size from the
        // origin, read through the original context's window service.
        Object systemService = context.getSystemService("window");
        systemService.getClass();
        Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
        defaultDisplay.getClass();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        Rect rect = new Rect(0, 0, point.x, point.y);
        return new WindowMetricsInfo(rect, density.getDensity(context));
    }

    public static BackStackRecord createWithRandomId(HostContext businessLogicFactory, Destination callbacks, Bundle bundle, LifecycleStage params, StoreProvider savedStateRegistry) {
        // Each record gets a fresh random UUID string as its id. Callbacks and params must be
        // non-null, while bundle and savedStateRegistry are not checked here.
        String id = UUID.randomUUID().toString();
        id.getClass();
        callbacks.getClass();
        params.getClass();
        return new BackStackRecord(businessLogicFactory, callbacks, bundle, params, savedStateRegistry, id, null);
    }

    // Keeps the source size when it already fits, otherwise scales it to fit.
    @Override
    public final long maxFloatPair(long input1, long input2) {
        // Each long packs two floats, the first in the high 32 bits and the second in the low 32.
        // input1 fits when both of its halves are at most input2's.
        if (Float.intBitsToFloat((int) (input1 >> 32)) <= Float.intBitsToFloat((int) (input2 >> 32)) && Float.intBitsToFloat((int) (input1 & 4294967295L)) <= Float.intBitsToFloat((int) (input2 & 4294967295L))) {
            // A fitting source gets the scale 1.0 in both halves.
            long packed = (((long) Float.floatToRawIntBits(1.0f)) << 32) | (Float.floatToRawIntBits(1.0f) & 4294967295L);
            int token = ScaleFactors.token;
            return packed;
        }
        float scale = ContentScales.fitScale(input1, input2);
        // Otherwise the single factor from fitScale goes into both halves, so both dimensions
        // scale equally. A factor of 0.5 yields 0.5 in each half.
        long packed = (((long) Float.floatToRawIntBits(scale)) << 32) | (Float.floatToRawIntBits(scale) & 4294967295L);
        int token = ScaleFactors.token;
        return packed;
    }

    @Override
    public final void reset() {
    }

    public static SourceHolder wrapAsHolder(SourceValue exception) {
        exception.getClass();
        return new SourceHolder((TypedSource) exception);
    }

    /**
     * storage must be a List, and it is emptied in place.
     */
    @Override
    public final void clearList(Object storage) {
        ((List) storage).clear();
    }

    /**
     * Reports every pair as unequal, even a value compared with itself.
     */
    @Override
    public final boolean neverEqual(Object a, Object b) {
        return false;
    }

    /**
     * Only the id kotlin.jvm.PlatformType builds a real type. Any other id yields an error type
     * that records the id and both bounds' text.
     */
    @Override
    public final TypeResult createFlexibleType(TypeProto lowerBound, String instanceType, AnnotatedTypeBase instanceClassCache, AnnotatedTypeBase flags) {
        lowerBound.getClass();
        instanceType.getClass();
        instanceClassCache.getClass();
        flags.getClass();
        if (!instanceType.equals("kotlin.jvm.PlatformType")) {
            return ErrorTypes.createErrorConstructor(ErrorKind.ERROR_FLEXIBLE_TYPE, instanceType, instanceClassCache.toString(), flags.toString());
        }
        // When the proto carries the raw-type extension, a raw type is built from both bounds.
        // Otherwise a plain flexible type is created.
        if (lowerBound.hasExtension(JvmExtensions.RAW_FLAG)) {
            RawTypeImpl rawType = new RawTypeImpl(instanceClassCache, flags, 0);
            SubtypeVerifier verifier = SubtypeVerifier.DEFAULT;
            verifier.isSubtype(instanceClassCache, flags);
            return rawType;
        }
        return FlexibleTypes.create(instanceClassCache, flags);
    }

    @Override
    public String toString() {
        // Only kind 6, POLICY_SIX, has a custom name. Every other kind uses Object's default
        // toString.
        switch (this.kind) {
            case 6:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }
    }
}
