/*
 * Lets one class play many unrelated callback and helper roles. The constructor sets a kind tag
 * that records the role, and payload holds the object that role acts on. Most methods cast payload
 * back to the type they expect without checking kind, so callers must build each instance with the
 * right payload. The field-writing methods forward to an ly0 writer that is linked back to this
 * instance, and the content-info setters forward to a platform ContentInfo.Builder. Camera
 * feature-group resolution picks a subset of features recursively and wraps the winning set in a
 * kind-3 instance.
 */
package unnamed;

import android.animation.Animator;
import android.content.ClipData;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.media.Image;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import androidx.camera.view.PreviewView;

import com.selsanex.core.datamodels.SessionData;
import com.selsanex.database.entities.LibraryCard;
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment;
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.material.bottomappbar.BottomAppBar;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements many listener and factory interfaces at once, but only the ones whose payload type
 * matches the instance's construction are usable on a given object.
 */
public final class MultiDispatcher
        implements kn4, h81, vp4, tq, n83, uh3, j48, CardsStorage, bk4, TypefaceLoadListener,
        kd0, TypedValueReader, n81, l97 {
    /**
     * Shared kind-1 instance built in the static block; its payload is a nine-element float array,
     * and toString reports this kind as "Bradford".
     */
    public static final MultiDispatcher bradfordMatrix;
    /**
     * Lazily created by getInstance with kind 0 and no payload.
     */
    public static MultiDispatcher instance;
    /**
     * Role tag fixed at construction; the int constructor, createAdapter and toString switch on it
     * (3 is a resolved feature set, 16 a zn6 holder, 19 a field writer, 23 a content-info
     * builder).
     */
    public final int kind;
    /**
     * Role-specific target, set by each constructor except the (int, boolean) one, which leaves it
     * null.
     */
    public Object payload;

    public static final RootTelemetryConfiguration telemetryConfig;
    /**
     * Fallback rn4 used by the int constructor when the reflective protobuf factory lookup throws.
     */
    public static final wv2 defaultInfoFactory;

    static {
        telemetryConfig = new RootTelemetryConfiguration(0, false, false, 0, 0);
        bradfordMatrix = new MultiDispatcher(1,
                new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
        // Assigned after bradfordMatrix, which is fine because the (int, Object) constructor used
        // above never reads this field.
        defaultInfoFactory = new wv2(1);
    }

    /**
     * Derives the payload from kind alone: 9 gets a counter starting at zero, 24 a
     * ViewModelHolder, 26 an i23, and every other kind a yh4 that holds two rn4 factories.
     */
    public MultiDispatcher(int kind) {
        rn4 factory;
        this.kind = kind;
        switch (kind) {
            case 9:
                this.payload = new AtomicInteger(0);
                return;
            case 24:
                this.payload = new ViewModelHolder();
                return;
            case 26:
                this.payload = new i23(16);
                return;
            default:
                try {
                    // Resolves the protobuf descriptor factory by name at run time, so this works
                    // whether or not that class is present; any exception (missing class, missing
                    // method or failed invoke) selects defaultInfoFactory instead.
                    factory = (rn4) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception ignored) {
                    factory = defaultInfoFactory;
                }
                // wv2.b goes in index 0 of the array and the resolved factory in index 1.
                rn4[] factories = {wv2.b, factory};
                yh4 holder = new yh4();
                holder.a = factories;
                Charset charset = lg3.a;
                this.payload = holder;
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; every later call
     * returns the cached one.
     */
    public static synchronized MultiDispatcher getInstance() {
        if (instance == null) {
            instance = new MultiDispatcher(0, false);
        }
        return instance;
    }

    // Returns the required use cases when none of them is bound, otherwise null.
    public static ac2 resolveConfig(z03 config, List list) {
        // Each flag becomes 1 at the first use case that matches its scan and stays 0 for an empty
        // list; the four scans differ only in which use-case types they accept.
        int hasImageCapture;
        int hasPreviewUseCase;
        int hasAnalysisOrPreview;
        int hasRecording;
        if (list == null || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    hasImageCapture = 0;
                    break;
                }
                if (((pu7) iterator.next()) instanceof g93) {
                    hasImageCapture = 1;
                    break;
                }
            }
        } else {
            hasImageCapture = 0;
        }
        if (list == null || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    hasPreviewUseCase = 0;
                    break;
                }
                pu7 useCase = (pu7) iterator.next();
                if (useCase instanceof rm5 || ca9.d(useCase)) {
                    hasPreviewUseCase = 1;
                    break;
                }
            }
        } else {
            hasPreviewUseCase = 0;
        }
        if (list == null || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    hasAnalysisOrPreview = 0;
                    break;
                }
                pu7 useCase = (pu7) iterator.next();
                // Widest scan: it accepts rm5, r83 and anything ca9.d accepts, so it is the one
                // used for the three-way requirement text.
                if (useCase instanceof rm5 || (useCase instanceof r83) || ca9.d(useCase)) {
                    hasAnalysisOrPreview = 1;
                    break;
                }
            }
        } else {
            hasAnalysisOrPreview = 0;
        }
        if (list == null || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    hasRecording = 0;
                    break;
                }
                if (ca9.d((pu7) iterator.next())) {
                    hasRecording = 1;
                    break;
                }
            }
        } else {
            hasRecording = 0;
        }
        // Worked case: for DYNAMIC_RANGE with a list holding no rm5 and nothing ca9.d accepts,
        // hasPreviewUseCase stays 0, so requirement keeps the cw7.PREVIEW-or-cw7.VIDEO_CAPTURE
        // text and an ac2 is returned.
        dc2 feature = config.a();
        String requirement;
        switch (feature) {
            case IMAGE_FORMAT:
                requirement = cw7.IMAGE_CAPTURE.toString();
                if (hasImageCapture != 0) requirement = null;
                break;
            case DYNAMIC_RANGE:
                requirement = cw7.PREVIEW + " or " + cw7.VIDEO_CAPTURE;
                if (hasPreviewUseCase != 0) requirement = null;
                break;
            case FPS_RANGE:
                requirement = cw7.PREVIEW + " or " + cw7.VIDEO_CAPTURE + " or " + cw7.IMAGE_ANALYSIS;
                if (hasAnalysisOrPreview != 0) requirement = null;
                break;
            case RECORDING_QUALITY:
                requirement = cw7.VIDEO_CAPTURE.toString();
                if (hasRecording != 0) requirement = null;
                break;
            case VIDEO_STABILIZATION:
                // Stabilization configs are read as v08, and their state picks the requirement;
                // any state other than ON or PREVIEW requires nothing and yields null.
                RolloutState state = ((v08) config).a;
                switch (state) {
                    case ON:
                        requirement = cw7.VIDEO_CAPTURE.toString();
                        if (hasRecording != 0) requirement = null;
                        break;
                    case PREVIEW:
                        requirement = cw7.PREVIEW + " or " + cw7.VIDEO_CAPTURE + " or " + cw7.IMAGE_ANALYSIS;
                        if (hasAnalysisOrPreview != 0) requirement = null;
                        break;
                    default:
                        requirement = null;
                        break;
                }
                break;
            default:
                // Feature kinds not listed go to ThrowHelper.s(); the null return after it is
                // reached only if that call returns.
                ThrowHelper.s();
                return null;
        }
        if (requirement != null) {
            return new ac2(requirement, config);
        }
        return null;
    }

    @Override
    public void showItemDetails(Object item) {
        BorrowingHeaderItem header = (BorrowingHeaderItem) item;
        // Dereferences the header so that a null item fails here with a NullPointerException.
        header.getClass();
        BorrowingFragment fragment = (BorrowingFragment) this.payload;
        WebViewRoute route = header.d;
        if (route != null) {
            NavigationHelper.d(fragment, BorrowingFragment.buildBorrowingRequest(route));
        }
    }

    @Override
    public boolean dispatchMenuSelected(vm4 menu) {
        androidx.appcompat.widget.b bar = (androidx.appcompat.widget.b) this.payload;
        if (menu != bar.M) {
            bar.B0 = ((u87) menu).D0.H;
            kn4 listener = bar.X;
            return listener != null && listener.dispatchMenuSelected(menu);
        }
        return false;
    }

    /**
     * Writes the tag with wire type 0 (varint) and then a single byte, 1 for true and 0 for false.
     */
    public void writeBool(int fieldNumber, boolean value) {
        ly0 writer = (ly0) this.payload;
        writer.r(fieldNumber, 0);
        writer.k((byte) (value ? 1 : 0));
    }

    /**
     * Length-delimited field: the tag with wire type 2, then the byte count, then size() bytes
     * copied from the ac0's array Q starting at o().
     */
    public void writeBytes(int fieldNumber, ec0 bytes) {
        ly0 writer = (ly0) this.payload;
        writer.r(fieldNumber, 2);
        writer.s(bytes.size());
        ac0 source = (ac0) bytes;
        writer.l(source.Q, source.o(), source.size());
    }

    /**
     * Takes the value before the field number, unlike the other writers; the raw IEEE 754 bits of
     * the double go out through the 64-bit writer o.
     */
    public void writeDouble(double value, int fieldNumber) {
        ly0 writer = (ly0) this.payload;
        writer.getClass();
        writer.o(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public void writeFixed32(int fieldNumber, int value) {
        ly0 writer = (ly0) this.payload;
        writer.r(fieldNumber, 0);
        writer.q(value);
    }

    public void writeSFixed32Field(int fieldNumber, int value) {
        ly0 writer = (ly0) this.payload;
        writer.m(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        ly0 writer = (ly0) this.payload;
        writer.o(fieldNumber, value);
    }

    /**
     * Sends the float's raw 32-bit pattern through the same m call that writeSFixed32 uses.
     */
    public void writeFloat(int fieldNumber, float value) {
        ly0 writer = (ly0) this.payload;
        writer.getClass();
        writer.m(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * A group is bracketed by a start tag (wire type 3) and an end tag (wire type 4) under the
     * same field number, and the schema writes the body between them into writer.a, which the ly0
     * constructor points back at this instance.
     */
    public void writeGroup(int fieldNumber, Object value, gi6 schema) {
        ly0 writer = (ly0) this.payload;
        q1 message = (q1) value;
        writer.r(fieldNumber, 3);
        schema.g(message, writer.a);
        writer.r(fieldNumber, 4);
    }

    @Override
    public up4 createAdapter(ItemBinding4 binding) {
        switch (kind) {
            case 8:
                return new uq(0, (AssetManager) this.payload, this);
            default:
                return new MultiTypeModelLoader(1, (i23) this.payload);
        }
    }

    public void writeInt32(int fieldNumber, int value) {
        ly0 writer = (ly0) this.payload;
        writer.r(fieldNumber, 0);
        writer.q(value);
    }

    public void writeUInt64(int fieldNumber, long value) {
        ly0 writer = (ly0) this.payload;
        writer.t(fieldNumber, value);
    }

    /**
     * Unlike a group, an embedded message carries a length prefix, so message.b(schema) must
     * return exactly the byte count that schema.g then writes; otherwise a reader misframes the
     * following fields.
     */
    public void writeMessage(int fieldNumber, Object value, gi6 schema) {
        ly0 writer = (ly0) this.payload;
        q1 message = (q1) value;
        writer.r(fieldNumber, 2);
        writer.s(message.b(schema));
        schema.g(message, writer.a);
    }

    public void writeSFixed32(int fieldNumber, int value) {
        ly0 writer = (ly0) this.payload;
        writer.m(fieldNumber, value);
    }

    public void writeSFixed64(int fieldNumber, long value) {
        ly0 writer = (ly0) this.payload;
        writer.o(fieldNumber, value);
    }

    // ZigZag encoding maps signed values onto unsigned varints.
    public void writeSInt32(int fieldNumber, int value) {
        // Relies on the arithmetic shift filling with the sign bit: -1 gives mask -1 and shifted
        // -2, which XOR to 1, while 1 gives 0 XOR 2 = 2, so small values of either sign stay
        // short.
        ly0 writer = (ly0) this.payload;
        writer.r(fieldNumber, 0);
        writer.s(value >> 31 ^ value << 1);
    }

    public void writeSInt64(int fieldNumber, long value) {
        ly0 writer = (ly0) this.payload;
        // The same mapping on 64 bits; -2 becomes -1 XOR -4 = 3.
        writer.t(fieldNumber, value >> 63 ^ value << 1);
    }

    public void writeUInt32(int fieldNumber, int value) {
        ly0 writer = (ly0) this.payload;
        writer.r(fieldNumber, 0);
        writer.s(value);
    }

    public void writeInt64(int fieldNumber, long value) {
        ly0 writer = (ly0) this.payload;
        writer.t(fieldNumber, value);
    }

    @Override
    public void setLinkUri(Uri uri) {
        yf0.x((ContentInfo.Builder) this.payload, uri);
    }

    @Override
    public void onTabChanged(vm4 menu, boolean selected) {
        if (menu instanceof u87) {
            ((u87) menu).C0.k().c(false);
        }
        kn4 listener = ((androidx.appcompat.widget.b) this.payload).X;
        if (listener != null) {
            listener.onTabChanged(menu, selected);
        }
    }

    @Override
    public q81 build() {
        return new q81(new TaggedHolder(((ContentInfo.Builder) this.payload).build()));
    }

    @Override
    public void setFlags(int flags) {
        yf0.w((ContentInfo.Builder) this.payload, flags);
    }

    /**
     * Null-checks the three object arguments up front, then hands a yr4 that combines an
     * ExceptionCallback on this with a to0 session block to z99.d under scope vy2.H.
     */
    public void startSession(String first, String second, boolean flag, SessionData sessionData) {
        first.getClass();
        second.getClass();
        sessionData.getClass();
        ExceptionCallback callback = new ExceptionCallback(this);
        to0 block = new to0(sessionData, first, second, flag, this, 0);
        yr4 launch = new yr4(callback, block, null, 19);
        z99.d(vy2.H, null, null, launch, 3);
    }

    /**
     * Runs vo0 variant 0 through z99.h in context nj1.M with the caller's continuation;
     * fetchFromNetwork uses variant 1 and triggerSync variant 2 of the same block class.
     */
    public Object fetchFromCache(ContinuationBase completion) {
        fk1 dispatcher = eu1.a;
        return z99.h(nj1.M, new vo0(this, null, 0), completion);
    }

    public Object fetchFromNetwork(ContinuationBase completion) {
        fk1 dispatcher = eu1.a;
        return z99.h(nj1.M, new vo0(this, null, 1), completion);
    }

    public Object fetchPage(String url, ContinuationBase completion) {
        fk1 dispatcher = eu1.a;
        return z99.h(nj1.M, new gs(this, url, null, 4), completion);
    }

    @Override
    public void analyzeImage(xr6 request) {
        BarcodeScannerFragment fragment = (BarcodeScannerFragment) this.payload;
        ba3 holder = request.L;
        if (holder.d0() != null &&
                fragment.getViewModel().w(false)) {
            Image image = holder.d0();
            // d0() is read a second time here, so a null on this read returns before the close
            // below.
            if (image == null) {
                return;
            }
            new vz(new int[0]).a(
                    BibTitleText.i(
                            BibTitleText.k(
                                    image,
                                    fragment.V(),
                                    request.X.d()
                            ),
                            (PreviewView) fragment.getBinding().Q
                    ),
                    new j00(fragment, 3)
            );
        }
        // Reached when the image check fails and after the analysis is handed off.
        request.close();
    }

    // Tries feature combinations by priority, first with the feature at index and then without it.
    public bc2 resolveFeatureGroup(ir1 request, ArrayList features, int index, List foundFeatures) {
        // Builds an include-or-exclude tree: for features [A, B] it tries {A, B}, then {A}, then
        // {B}, then {}, and returns the first xb2 result; a non-xb2 result from the include branch
        // falls through to the exclude branch.
        if (index < features.size()) {
            int indexPlusOne = index + 1;
            Object nextFeature = features.get(index);
            bc2 previousResult = this.resolveFeatureGroup(request, features, indexPlusOne,
                    uy0.R(foundFeatures, nextFeature));
            if (previousResult instanceof xb2) {
                return previousResult;
            }
            return this.resolveFeatureGroup(request, features, indexPlusOne, foundFeatures);
        }
        // Merges request.e with the chosen features via cw8.d; only this merged set is checked and
        // returned.
        LinkedHashSet selectedFeatures = cw8.d((Set) request.e, foundFeatures);
        LogUtils.logDebug("DefaultFeatureGroupResolver",
                "getFeatureListResolvedByPriority: features = " + selectedFeatures +
                        ", useCases = " + ((List) request.g));
        ArrayList categories = new ArrayList(CollectionUtils.o(selectedFeatures, 10));
        Iterator selectedIterator = selectedFeatures.iterator();
        while (true) {
            if (!selectedIterator.hasNext()) {
                break;
            }
            categories.add(((z03) selectedIterator.next()).a());
        }
        // For each category, more than one selected feature of that category makes the combination
        // unsupported (yb2.a) before any camera check runs.
        Iterator kindIterator = uy0.h0(uy0.l0(categories)).iterator();
        while (true) {
            if (!kindIterator.hasNext()) {
                // Once the category check passes, every selected feature must return true from
                // b(cameraInfo, request); the first one that returns false is logged and the group
                // is rejected.
                oi0 cameraInfo = (oi0) this.payload;
                MultiDispatcher resolver = new MultiDispatcher(3, selectedFeatures);
                Iterator featureIterator = selectedFeatures.iterator();
                z03 feature;
                while (true) {
                    if (!featureIterator.hasNext()) {
                        try {
                            // ba9.b checks the whole combination against the camera;
                            // IllegalArgumentException or WrappedException counts as unsupported
                            // and is logged, not rethrown.
                            ba9.b(cameraInfo, request, resolver);
                        } catch (IllegalArgumentException | WrappedException exception) {
                            if (LogUtils.isLoggable(3, "CameraInfoInternal")) {
                                Log.d("CameraInfoInternal",
                                        "CameraInfoInternal.isResolvedFeatureGroupSupported failed", exception);
                            }
                            return yb2.a;
                        }
                        // Success returns a new kind-3 wrapper over the same set; resolver served
                        // only the check above.
                        return new xb2(new MultiDispatcher(3, selectedFeatures));
                    }
                    feature = (z03) featureIterator.next();
                    if (!feature.b(cameraInfo, request)) break;
                }
                LogUtils.logDebug("CameraInfoInternal", feature + " is not supported.");
                return yb2.a;
            }
            dc2 featureType = (dc2) kindIterator.next();
            ArrayList matching = new ArrayList();
            Iterator selectedIterator2 = selectedFeatures.iterator();
            while (selectedIterator2.hasNext()) {
                Object element = selectedIterator2.next();
                if (((z03) element).a() == featureType) {
                    matching.add(element);
                }
            }
            if (matching.size() > 1) {
                return yb2.a;
            }
        }
    }

    public x47 observeState() {
        // If y02 already reports state 1, returns a constant true state; otherwise returns a
        // Compose state that starts false and registers an mj1 callback with the provider, which
        // is given that state and this.
        y02 provider = y02.a();
        if (provider.b() == 1) {
            return new sa3(true);
        }
        su4 state = androidx.compose.runtime.d.i(Boolean.FALSE);
        provider.g(new mj1(state, this));
        return state;
    }

    @Override
    public Type getType() {
        return (Type) this.payload;
    }

    @Override
    public Object read(j55 reader) {
        CancellableFuture future = new CancellableFuture(reader);
        reader.l(new MultiPurposeHolder(25, future));
        return future;
    }

    @Override
    public void onTypefaceLoaded(Typeface typeface) {
        qy0 holder = (qy0) this.payload;
        if (holder.t(typeface)) {
            holder.l(false);
        }
    }

    @Override
    public void onResult(CancellableTask task, aa6 result) {
        boolean success = result.a.s0;
        CompletableFuture future = (CancellableFuture) this.payload;
        if (success) {
            future.complete(result.b);
        } else {
            future.completeExceptionally(new k73(result));
        }
    }

    @Override
    public sg9 handleAppSettings(Object settings) {
        zr6 appSettings = (zr6) settings;
        RowBinding binding = (RowBinding) this.payload;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics",
                    "Received null app settings at app startup. Cannot send cached reports", null);
            return a29.e(null);
        }
        fb1 crashlytics = (fb1) binding.M;
        fb1.a(crashlytics);
        crashlytics.m.n(null, (oc1) crashlytics.e.L);
        crashlytics.q.d(null);
        return a29.e(null);
    }

    @Override
    public hg1 createLoader(AssetManager assetManager, String path) {
        return new AssetDataFetcher(assetManager, path, 0);
    }

    /**
     * Reduces the stored size by the arguments: new width = current width - (width + left), and
     * new height = current height - (height + top). For example, size 100x50 with left 10, top 4,
     * width 5 and height 6 gives 85x40, and the matrix is then translated by (10, 4).
     */
    public void setBounds(float left, float top, float width, float height) {
        sn sized = (sn) this.payload;
        im0 matrix = sized.w();
        float newWidth = Float.intBitsToFloat((int) (sized.B() >> 32)) - (width + left);
        float newHeight = Float.intBitsToFloat((int) (sized.B() & 4294967295L)) - (height + top);
        // Packs the width bits into the high 32 bits and the height bits into the low 32; the mask
        // keeps a negative height's sign extension out of the high half.
        long heightBits = ((long) Float.floatToRawIntBits(newHeight)) & 4294967295L;
        long packedSize = ((long) Float.floatToRawIntBits(newWidth)) << 32 | heightBits;
        float packedWidth = Float.intBitsToFloat((int) (packedSize >> 32));
        float packedHeight = Float.intBitsToFloat((int) (packedSize & 4294967295L));
        // Written as !(x >= 0) so that NaN also fails the check.
        if (!(packedWidth >= 0.0f) || !(packedHeight >= 0.0f)) {
            Checks.failWithMessage("Width and height must be greater than or equal to zero");
        }
        sized.N(packedSize);
        matrix.n(left, top);
    }

    @Override
    public void setExtras(Bundle extras) {
        yf0.y((ContentInfo.Builder) this.payload, extras);
    }

    public void hideView(View view) {
        // 8 is View.GONE; only views that have a parent are hidden, but delegate.a(0) runs in
        // every case.
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        Delegate delegate = (Delegate) this.payload;
        delegate.a(0);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "Bradford";
            case 3:
                return "ResolvedFeatureGroup(features=" + ((LinkedHashSet) this.payload) + ")";
            default:
                return super.toString();
        }
    }

    public void triggerSync() {
        vo0 block = new vo0(this, null, 2);
        z99.d(vy2.H, null, null, block, 3);
    }

    @Override
    public void onFailure(CancellableTask task, Throwable failure) {
        ((CancellableFuture) this.payload).completeExceptionally(failure);
    }

    /**
     * Applies b(pivotX, pivotY) about the point: the matrix is translated to the point, b is
     * applied, and the matrix is translated back; the long packs x in its high 32 bits and y in
     * its low 32 bits.
     */
    public void transformPoint(float pivotX, float pivotY, long point) {
        im0 matrix = ((sn) this.payload).w();
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 4294967295L));
        matrix.n(x, y);
        matrix.b(pivotX, pivotY);
        float invX = Float.intBitsToFloat((int) (point >> 32));
        float invY = Float.intBitsToFloat((int) (point & 4294967295L));
        matrix.n(-invX, -invY);
    }

    public void translate(float dx, float dy) {
        sn sized = (sn) this.payload;
        im0 matrix = sized.w();
        matrix.n(dx, dy);
    }

    public void processCard(LibraryCard card) {
        // Null-checks the card, then launches uo0 variant 3 on it through z99.d under scope vy2.H.
        card.getClass();
        uo0 block = new uo0(this, card, null, 3);
        z99.d(vy2.H, null, null, block, 3);
    }

    @Override
    public z88 onApplyWindowInsets(View view, z88 insets, k48 paddings) {
        BottomAppBar bar = (BottomAppBar) this.payload;
        if (bar.m1) {
            bar.s1 = insets.a();
        }
        int leftOrRight = 0;
        if (bar.n1) {
            // Compares before storing, because storing first would always read as unchanged and no
            // relayout would ever trigger.
            leftOrRight = (bar.u1 == insets.b()) ? 0 : 1;
            bar.u1 = insets.b();
        }
        int topOrBottom = 0;
        if (bar.o1) {
            topOrBottom = (bar.t1 == insets.c()) ? 0 : 1;
            bar.t1 = insets.c();
        }
        if ((leftOrRight != 0) || (topOrBottom != 0)) {
            Animator hideAnimator = bar.d1;
            if (hideAnimator != null) hideAnimator.cancel();
            Animator showAnimator = bar.c1;
            if (showAnimator != null) showAnimator.cancel();
            bar.I();
            bar.H();
        }
        // The insets go back unchanged; the bar only records them.
        return insets;
    }

    /**
     * Leaves payload null; getInstance builds its kind-0 singleton with this constructor.
     */
    public MultiDispatcher(int kind, boolean ignored) {
        this.kind = kind;
    }

    public MultiDispatcher(zn6 source) {
        this.kind = 16;
        source.getClass();
        this.payload = source;
    }

    public MultiDispatcher(ly0 writer) {
        this.kind = 19;
        // kg3.a checks the writer under the label "output" before the writer is linked back to
        // this instance through writer.a, which writeGroup and writeMessage pass to schema.g.
        kg3.a("output", writer);
        this.payload = writer;
        writer.a = this;
    }

    public MultiDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public MultiDispatcher(ClipData data, int flags) {
        this.kind = 23;
        this.payload = yf0.i(data, flags);
    }
}
