/*
 * One class implements many unrelated callback interfaces. Its shared static instances ENCODER_1
 * to ENCODER_10 differ only in the int variant. The work falls into groups: file descriptor and
 * byte buffer I/O, SessionConfigs read and written as UTF-8 JSON, key pair generators, reflective
 * window bounds, layout spacing, supertype walking, failed tasks turned into IOException, and an
 * Executor-backed dispatcher. Many callback methods do nothing or return fixed values. Only
 * toString reads variant.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class ResourceCodec implements ActivityRectProvider, FileDescriptorOpener, ComponentCreator, KeyFactoryEngine, PersistedSerializer, TaskContinuation, NeighborFunction, MenuCloseCallback, VerticalArrangement, HorizontalArrangement, CookieStore, DataEncoder, DecodeListener, DeclarationFilter, SurfaceListener, ClearListener, ReleaseListener, ActionModeCallback {

    public static ResourceCodec instance = null;

    public final int variant;
    public static final ResourceCodec ENCODER_1;
    public static final ResourceCodec ENCODER_2;
    public static final ResourceCodec ENCODER_3;
    public static final ResourceCodec ENCODER_4;
    public static final ResourceCodec ENCODER_5;
    public static final ResourceCodec ENCODER_6;
    public static final ResourceCodec ENCODER_7;
    public static final ResourceCodec ENCODER_8;

    /**
     * Returned by getEmptyValue; the static block builds it once with all five constructor
     * arguments null.
     */
    public static final SessionConfigs EMPTY_SESSION_CONFIG;

    public static final ResourceCodec ENCODER_9;
    public static final ResourceCodec ENCODER_10;

    @Override
    public boolean shouldRetain(MenuModel menu) {
        return false;
    }

    @Override
    public Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public Object createKeyPairGenerator(String algorithm, Provider provider) {
        try {
            // A null provider uses the default lookup for the algorithm; checked exceptions such
            // as NoSuchAlgorithmException pass through sneakyThrow unchanged.
            if (provider == null) {
                return KeyPairGenerator.getInstance(algorithm);
            }
            return KeyPairGenerator.getInstance(algorithm, provider);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Object openFileDescriptor(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public Rect getRect(Activity activity) {
        try {
            Configuration configuration = activity.getResources().getConfiguration();
            Object info = null;
            try {
                // Reads Configuration's windowConfiguration field and calls its getBounds
                // reflectively, then returns a copy, so the caller's changes never reach the Rect
                // held by the window configuration.
                Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                declaredField.setAccessible(true);

                info = declaredField.get(configuration);
                Method getBoundsMethod = info.getClass().getDeclaredMethod("getBounds");
                Rect bounds = (Rect) getBoundsMethod.invoke(info);
                return new Rect(bounds);
            } catch (Exception e) {
                // Only these four reflection failures log a warning and fall back to
                // LegacyRectProvider. Any other exception is rethrown, such as the
                // NullPointerException raised when the field value is null.
                if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                    throw e;
                }
                ActivityRectProvider.COMPANION.getClass();
                Log.w(RectProviderLog.TAG, e);
                return LegacyRectProvider.INSTANCE.getRect(activity);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public float getDefaultValue() {
        return 0.0f;
    }

    @Override
    public void closeResource(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    @Override
    public Object getEmptyValue() {
        return EMPTY_SESSION_CONFIG;
    }

    @Override
    public List getDefaultList(RequestUrl url) {
        url.getClass();
        return DefaultBranches.INSTANCE;
    }

    /**
     * The navigation view is not stored; this constructor only fixes variant at 24.
     */
    public ResourceCodec(NavigationView navigationView) {
        variant = 24;

    }

    @Override
    public void onLayout(int i, SurfaceEntry surfaceEntry, GraphContext graphContext) {
        surfaceEntry.getClass();
    }

    @Override
    public void onChanged(MenuModel menu, boolean z) {
    }

    @Override
    public void onAttach(SurfaceEntry surfaceEntry) {
    }

    @Override
    public void onImageDecoded(BitmapCache bitmapCache, Bitmap bitmap) {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onCancel(MenuModel menu) {
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public void arrangeHorizontal(ScreenDensity density, int i, int[] iArr, int[] iArr2) {
        SpacingLayout.place(i, iArr, iArr2, false);
    }

    @Override
    public void arrangeWithDirection(ScreenDensity density, int i, int[] iArr, Point2 layoutDirection, int[] iArr2) {
        // Only Point2.Ltr passes false as the last flag to SpacingLayout.place; any other
        // direction passes true, so arrangeHorizontal matches the Ltr case.
        if (layoutDirection == Point2.Ltr) {
            SpacingLayout.place(i, iArr, iArr2, false);
        } else {
            SpacingLayout.place(i, iArr, iArr2, true);
        }
    }

    @Override
    public void onDataLoaded(RequestUrl url, List list) {
        url.getClass();
    }

    @Override
    public boolean hasAnnotation(TypeParameter typeParameter, FunctionMember function) {
        typeParameter.getClass();
        // True when the function lacks the MARKER annotation, so a marked function yields false;
        // the type parameter is only null-checked.
        return !function.getAnnotations()
                .hasAnnotation(DeclarationAnnotations.MARKER);
    }

    @Override
    public Object readSessionConfig(FileInputStream fileInputStream) throws CorruptedConfigException {
        try {
            JsonFormat json = JsonFormat.DEFAULT;
            // The whole stream is read as UTF-8 text before decoding; any failure, in reading or
            // in parsing the JSON, is wrapped in CorruptedConfigException.
            String str = new String(StreamUtils.readBytes(fileInputStream), CharsetConstants.UTF_8);
            json.getClass();
            return (SessionConfigs) json.decodeFromString(SessionConfigs.Companion.serializer(), str);
        } catch (Exception e) {
            throw new CorruptedConfigException("Cannot parse session configs", e);
        }
    }

    @Override
    public void writeSessionConfig(Object obj, FileOutputHolder holder) throws IOException {
        SessionConfigs sessionConfig = (SessionConfigs) obj;
        // Uses the same DEFAULT JSON format and UTF-8 charset as readSessionConfig, so written
        // configs read back; the holder's stream must be a FileOutputStream.
        byte[] bytes = JsonFormat.DEFAULT.encodeToString(SessionConfigs.Companion.serializer(), sessionConfig)
                .getBytes(CharsetConstants.UTF_8);
        bytes.getClass();

        ((FileOutputStream) holder.stream).write(bytes);
    }

    @Override
    public Iterable toIterable(Object data) {
        TypeNode subtypeOf = (TypeNode) data;

        int i = TypeWalkSettings.flags;

        Collection c = subtypeOf.getSupertypes();
        Iterator iterator = c.iterator();

        // Builds a new list of getOriginal() for each supertype, in the order getSupertypes
        // iterates them.
        ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(c, 10));
        while (iterator.hasNext()) {
            TypeNode subtype = (TypeNode) iterator.next();

            list.add(subtype.getOriginal());
        }
        return list;
    }

    @Override
    public String toString() {
        // Only variant 12 has a custom name; every other variant, including every ENCODER_
        // instance, falls back to Object's default string.
        switch (variant){
            case 12:
                return "Arrangement#SpaceBetween";
            default:
                return super.toString();
        }
    }

    @Override
    public boolean writeByteBuffer(Object obj, File file, LoadOptions options) {
        ByteBuffer buffer = (ByteBuffer) obj;
        // An I/O failure returns false instead of throwing, with a debug log only when
        // Log.isLoggable allows it for the ByteBufferEncoder tag; options is not read.
        try {
            BufferFiles.writeToFile(buffer, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }

            return false;
        }
    }

    static {
        ENCODER_1 = new ResourceCodec(1);
        ENCODER_2 = new ResourceCodec(2);
        ENCODER_3 = new ResourceCodec(3);
        ENCODER_4 = new ResourceCodec(4);
        ENCODER_5 = new ResourceCodec(5);
        ENCODER_6 = new ResourceCodec(6);
        ENCODER_7 = new ResourceCodec(7);
        ENCODER_8 = new ResourceCodec(8);
        EMPTY_SESSION_CONFIG = new SessionConfigs(null, null, null, null, null);
        ENCODER_9 = new ResourceCodec(9);
        ENCODER_10 = new ResourceCodec(10);
    }

    @Override
    public Object parseResponse(TaskResult result) throws IOException {
        // A failed task becomes an IOException with message SERVICE_NOT_AVAILABLE and the task's
        // exception as its cause. A successful result must be a Bundle, or the cast throws.
        if (!result.isSuccessful()) {
            if (Log.isLoggable("Rpc", 3)) {
                Log.d("Rpc", "Error making request: ".concat(String.valueOf(result.getException())));
            }
            throw new IOException("SERVICE_NOT_AVAILABLE", result.getException());
        }
        return (Bundle) result.getResult();
    }

    public ResourceCodec(int i) {
        this.variant = i;
    }

    @Override
    public Object resolveExecutor(ComponentLookup lookup) {

        QualifiedType key = new QualifiedType(ExecutorQualifier.class, Executor.class);
        // A null lookup for the ExecutorQualifier-qualified Executor key throws
        // NullPointerException before any dispatcher is created.
        Object executor = lookup.get(key);
        executor.getClass();

        return ComposeImageHelper.createDispatcher((Executor) executor);

    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable escape unchanged, so no RuntimeException is ever
        // returned. The return type exists only so that callers can end with a throw statement.
        throw (T) thrown;
    }
}
