/*
 * Bundles many unrelated roles into one class: the int field kind records which constructor built
 * the instance, and the six Object fields hold that role's state. Each method casts those fields
 * back to the types it expects, so a method works only on an instance built by the matching
 * constructor. For example, kind 22 restricts dependency lookups to declared interfaces, kind 3
 * reads annotations and constants of loaded classes through a class finder, kind 21 is a request
 * value that toString formats, and kind 15 fills messaging request bundles. Other constructors
 * hold view references, tint resource tables, or an asset name with a latch.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.viewhelpers.FrameLayoutButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DependencyResolver implements tj, ek, uj6, k11 {
    /**
     * Role tag set by every constructor; toString switches on it, and most other methods rely on
     * the caller having picked an instance of the right kind.
     */
    public int kind;

    /**
     * The meaning of these six fields changes per constructor: context holds a class finder for
     * kind 3, a method string for kind 21 and an int array in the default int-constructor branch,
     * so read the constructor before changing any use.
     */
    public Object context;
    public Object cache;
    public Object parent;
    public Object options;
    public Object listeners;
    public Object fallback;

    /**
     * Sorts the declared dependencies of the definition into five sets keyed by the pair of codes
     * on each wm1. With c == 0, b == 2 goes to options and other b to context. With c == 2 the
     * entry goes to parent. Any other c goes to listeners when b == 2, else to cache. For example,
     * c = 1 and b = 2 lands in listeners and is then served by i().
     */
    public DependencyResolver(a11 definition, k11 parent) {
        this.kind = 22;
        HashSet<xu5> i = new HashSet<>();
        HashSet<xu5> j = new HashSet<>();
        HashSet<xu5> k = new HashSet<>();
        HashSet<xu5> l = new HashSet<>();
        HashSet<xu5> m = new HashSet<>();
        Set<wm1> c = definition.c;
        Set<?> g = definition.g;
        for (wm1 t : c) {
            boolean z = t.c == 0;
            int r = t.b;
            xu5 iface = t.a;
            if (z) {
                if (r == 2) {
                    l.add(iface);
                } else {
                    i.add(iface);
                }
            } else if (t.c == 2) {
                k.add(iface);
            } else if (r == 2) {
                m.add(iface);
            } else {
                j.add(iface);
            }
        }
        // A non-empty g set makes wt5 requestable as a direct dependency, so a(wt5.class) passes
        // the context check.
        if (!g.isEmpty()) {
            i.add(xu5.a(wt5.class));
        }
        this.context = Collections.unmodifiableSet(i);
        this.cache = Collections.unmodifiableSet(j);
        this.parent = Collections.unmodifiableSet(k);
        this.options = Collections.unmodifiableSet(l);
        this.listeners = Collections.unmodifiableSet(m);
        // Every lookup on this instance delegates to this parent container after the matching
        // declared-set check passes.
        this.fallback = parent;
    }

    /**
     * Enforces that a RAW prefix type has no id and any other prefix type has one; a violating
     * pair is reported through e23.t and yields null instead of an instance.
     */
    public static DependencyResolver create(String typeUrl, ec0 primitiveSet,
            ar3 keyFormat, ga5 outputPrefixType, Integer idRequirement) {
        if (outputPrefixType == ga5.RAW) {
            if (idRequirement != null) {
                e23.t("Keys with output prefix type raw should not have an id requirement.");
                return null;
            }
        } else {
            if (idRequirement == null) {
                e23.t(
                        "Keys with output prefix type different from raw should have an id requirement.");
                return null;
            }
        }
        return new DependencyResolver(
                typeUrl, primitiveSet, keyFormat, outputPrefixType, idRequirement);
    }

    /**
     * Builds a four-state list. The first state takes colorButtonNormal through qh7.b, the middle
     * two blend colorControlHighlight with the given color via mz0.c, and the last uses the given
     * color unchanged; the state arrays and colors are paired by position.
     */
    public static ColorStateList createTintList(Context context, int i) {
        int normalColor = qh7.c(context, zv5.colorControlHighlight);
        return new ColorStateList(new int[][] {qh7.b, qh7.d, qh7.c, qh7.f},
                new int[] {qh7.b(context, zv5.colorButtonNormal),
                        mz0.c(normalColor, i),
                        mz0.c(normalColor, i), i});
    }

    /**
     * Unchecked cast of a generic throwable type lets a checked Throwable escape without a throws
     * clause; the declared RuntimeException return lets callers write throw rethrow(t) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Chains two handlers onto the task with f; the second handler captures this instance.
     */
    public final sg9 applyErrorMapping(sg9 task) {
        return task.f(new ip(2), new c32(25, this));
    }

    /**
     * Finds the container for the word through az8.b using the class finder in context and the
     * fallback value. If that fails and the word is an as5 whose descriptor is a zv3, its H
     * container is used instead. The per-container data memoized in cache is then queried for the
     * key, and a missing container or key yields b22.H.
     */
    public List findAnnotationList(bs3 word, gm4 key, boolean seek, boolean verb, Boolean classTypeHint,
            boolean minimized) {
        z46 container = az8.b(word, seek, verb, classTypeHint, minimized, (a56) this.context,
                (xo4) this.fallback);
        if (container == null && (word instanceof as5)) {
            a27 desc = (a27) ((as5) word).d;
            zv3 dfs = desc instanceof zv3 ? (zv3) desc : null;
            container = dfs == null ? null : dfs.H;
        }
        if (container != null) {
            pk cache = (pk) ((be4) this.cache).v(container);
            List list = (List) cache.a.get(key);
            if (list != null) {
                return list;
            }
        }
        return b22.H;
    }

    /**
     * Derives the lookup key for a callable. fq5 and sq5 go through bo3.a and bo3.c, and a null
     * result there gives null. An ar5 needs the ao3.d extension, with null when absent, and then
     * the kind picks full-property, getter or setter handling.
     */
    public static gm4 findPropertyName(s1 callable, hw4 nameResolver, op7 typeTable,
            jj kind, boolean strict) {
        if (callable instanceof fq5) {
            f92 protoBufUtil = bo3.a;
            an3 a = bo3.a((fq5) callable, nameResolver, typeTable);
            if (a == null)
                return null;
            return hd9.b(a);
        }
        if (callable instanceof sq5) {
            f92 protoBufUtil = bo3.a;
            an3 a = bo3.c((sq5) callable, nameResolver, typeTable);
            if (a == null)
                return null;
            return hd9.b(a);
        }
        if (callable instanceof ar5) {
            ar5 gd = (ar5) callable;
            jw2 propertySignature = ao3.d;
            un3 signature = (un3) ag8.b((hw2) gd, propertySignature);
            if (signature == null) {
                return null;
            }
            switch (kind) {
                case PROPERTY:
                    return dz8.b(gd, nameResolver, typeTable, true, true, strict);
                case PROPERTY_GETTER:
                    // The getter key is the name string and descriptor string of the header
                    // concatenated, both resolved through nameResolver.
                    if (signature.i()) {
                        sn3 header = signature.X;
                        return new gm4(nameResolver.getString(header.M) + nameResolver.getString(header.Q));
                    }
                    return null;
                case PROPERTY_SETTER:
                    // Bit 8 of L must be set before Y is read as the setter header; without it
                    // there is no setter key and null is returned.
                    if (!((signature.L & 8) == 8))
                        return null;
                    sn3 header = signature.Y;
                    return new gm4(nameResolver.getString(header.M) + nameResolver.getString(header.Q));
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * Converts the class to an xu5 and reuses p, so the same declared-deferred check applies.
     */
    public o95 getDeferredFor(Class iface) {
        return p(xu5.a(iface));
    }

    /**
     * The explicit id comparisons run first, and the table checks after them read the int arrays
     * from cache, listeners and fallback. Those arrays come from the default branch of the int
     * constructor, so the instance must be built that way. An id matching nothing returns null.
     */
    public ColorStateList getTintForResource(Context context, int id) {
        if (id == uw5.abc_edit_text_material) {
            return i09.d(context, hw5.abc_tint_edittext);
        } else if (id == uw5.abc_switch_track_mtrl_alpha) {
            return i09.d(context, hw5.abc_tint_switch_track);
        } else if (id == uw5.abc_switch_thumb_material) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbColor =
                    qh7.d(context, zv5.colorSwitchThumbNormal);
            // A stateful thumb list supplies its own colors for the first and last states.
            // Otherwise the normal and last colors are resolved separately through qh7.b and
            // qh7.c. The middle state uses colorControlActivated in both branches.
            if (thumbColor != null && thumbColor.isStateful()) {
                int[] iArr = qh7.b;
                states[0] = iArr;
                colors[0] = thumbColor.getColorForState(iArr, 0);
                states[1] = qh7.e;
                colors[1] = qh7.c(context, zv5.colorControlActivated);
                states[2] = qh7.f;
                colors[2] = thumbColor.getDefaultColor();
            } else {
                states[0] = qh7.b;
                colors[0] = qh7.b(context, zv5.colorSwitchThumbNormal);
                states[1] = qh7.e;
                colors[1] = qh7.c(context, zv5.colorControlActivated);
                states[2] = qh7.f;
                colors[2] = qh7.c(context, zv5.colorSwitchThumbNormal);
            }
            return new ColorStateList(states, colors);
        } else if (id == uw5.abc_btn_default_mtrl_shape) {
            return createTintList(context, qh7.c(context, zv5.colorButtonNormal));
        } else if (id == uw5.abc_btn_borderless_material) {
            return createTintList(context, Color.TRANSPARENT);
        } else if (id == uw5.abc_btn_colored_material) {
            return createTintList(context, qh7.c(context, zv5.colorAccent));
        } else if (id == uw5.abc_spinner_mtrl_am_alpha || id == uw5.abc_spinner_textfield_background_material) {
            return i09.d(context, hw5.abc_tint_spinner);
        } else if (containsId((int[]) this.cache, id)) {
            return qh7.d(context, zv5.colorControlNormal);
        } else if (containsId((int[]) this.listeners, id)) {
            return i09.d(context, hw5.abc_tint_default);
        } else if (containsId((int[]) this.fallback, id)) {
            return i09.d(context, hw5.abc_tint_btn_checkable);
        } else if (id == uw5.abc_seekbar_thumb_material) {
            return i09.d(context, hw5.abc_tint_seek_thumb);
        }
        return null;
    }

    /**
     * Applies only when e() is non-null and the name from f().b() is exactly "Container". The
     * class is then found through the class finder, and the result is true if any of its declared
     * annotations maps through jc8 and q36 to the id wl3.b. A missing class yields false.
     */
    public boolean isContainerAnnotated(ew0 outerClassifierId) {
        if (outerClassifierId.e() != null && wg3.b(outerClassifierId.f().b(), "Container")) {
            z46 container = k49.b((a56) this.context, outerClassifierId, (xo4) this.fallback);
            if (container != null) {
                LinkedHashSet specialAnnotations = y27.a;
                Class cls = container.a;
                Annotation[] annotations = cls.getDeclaredAnnotations();
                boolean found = false;
                for (Annotation annotation : annotations) {
                    if (q36.a(jc8.d(jc8.c(annotation))).equals(wl3.b)) {
                        found = true;
                    }
                }
                if (found) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Opens the asset whose name is held in context, for example the list name set by the int
     * constructor's case 2. Without an application context it reports through c32.c and returns
     * null. The message picked depends on whether Build.FINGERPRINT is null, which separates plain
     * JVM unit tests from runs on a device.
     */
    public rd3 openAssetStream() throws IOException {
        z81 platform = (z81) hi5.a;
        Context context = platform == null ? null : platform.b();
        AssetManager assetManager = context == null ? null : context.getAssets();
        if (assetManager == null) {
            if (Build.FINGERPRINT == null) {
                c32.c(
                        "Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test");
            } else {
                c32.c(
                        "Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.");
            }
            return null;
        } else {
            InputStream xIs = assetManager.open((String) this.context);
            return new rd3(xIs, new ri7());
        }
    }

    /**
     * Resolves the fq4 source for the class id from parent and options, which kind 3 fills with
     * the component holder and the not-found classes table.
     */
    public t11 createProvider(ew0 classId, a27 desc, List result) {
        fq4 source = qt8.c(
                (iq4) this.parent, classId, (g04) this.options);
        return new t11(this, source, classId, result, desc);
    }

    public t11 createProviderIfAllowed(ew0 classId, p36 desc, List result) {
        // Ids in the y27.a set get no provider, so their annotations are not loaded.
        if (y27.a.contains(classId))
            return null;
        return createProvider(classId, desc, result);
    }

    /**
     * Computes the const flag and the moved-from-companion flag of the property, then finds the
     * container the same way findAnnotationList does. The strict flag comes from comparing the
     * container's version with the three components of kq1.e. The lookup function is applied to
     * the memoized per-container data and the property key.
     */
    public Object resolveProperty(bs3 word, ar5 proto, jj kind, gx3 expectedType,
            ft2 lookup) {
        Boolean isConst = vi2.D.e(proto.Q);
        boolean isMovedFromInterfaceCompanion = bo3.d(proto);
        z46 container = az8.b(word, true, true, isConst, isMovedFromInterfaceCompanion, (a56) this.context,
                (xo4) this.fallback);
        if (container == null && (word instanceof as5)) {
            a27 desc = (a27) ((as5) word).d;
            zv3 dfs = desc instanceof zv3 ? (zv3) desc : null;
            container = dfs == null ? null : dfs.H;
        }
        if (container != null) {
            w40 version = container.b.b;
            w40 least = kq1.e;
            boolean strict = version.a(least.b, least.c, least.d);
            gm4 propertyName =
                    findPropertyName(proto, (hw4) word.b, (op7) word.c, kind, strict);
            if (propertyName != null) {
                Object result = lookup.invoke(((be4) this.cache).v(container), propertyName);
                if (result == null)
                    return null;
                // When tt7.a accepts the expected type, numeric constants are narrowed and wrapped
                // in vq7. For example, an nf3 holding 300 becomes vq7(300 as int), while an hc0
                // holding 300 keeps only its low byte, 44. Other constants are returned as they
                // are.
                if (tt7.a(expectedType)) {
                    w61 constant = (w61) result;
                    if (constant instanceof hc0) {
                        return new vq7(((Number) ((hc0) constant).a).byteValue());
                    } else if (constant instanceof ww6) {
                        return new vq7(((Number) ((ww6) constant).a).shortValue());
                    } else if (constant instanceof nf3) {
                        return new vq7(((Number) ((nf3) constant).a).intValue());
                    } else if (constant instanceof jg4) {
                        return new vq7(((Number) ((jg4) constant).a).longValue());
                    }
                }
                return result;
            }
        }
        return null;
    }

    /**
     * The property key is extended with "@" and the index, so a key "f" with index 2 becomes
     * "f@2". A null key gives b22.H.
     */
    public List resolveFunctionList(bs3 word, s1 proto, jj kind, int parameterIndex) {
        op7 typeTable = (op7) word.c;
        gm4 hashedDesc =
                findPropertyName(proto, (hw4) word.b, typeTable, kind, false);
        if (hashedDesc == null)
            return b22.H;
        gm4 hashedDesc2 =
                new gm4(hashedDesc.a + "@" + parameterIndex);
        return collectList(this, word, hashedDesc2, null, false, 60);
    }

    /**
     * PROPERTY keys come from dz8.c with 40 and keep both hints, since mask 8 leaves bits 16 and
     * 32 clear. Other kinds use dz8.c with 48 and are accepted only when the j87.s check against
     * "$delegate" is true exactly for DELEGATE_FIELD. So a backing field needs that check false
     * and a delegate field needs it true.
     */
    public List resolvePropertyOf(bs3 word, ar5 property, j0 kind) {
        op7 typeTable = (op7) word.c;
        Boolean isConst = vi2.D.e(property.Q);
        boolean isMovedFromInterfaceCompanion = bo3.d(property);
        hw4 nameResolver = (hw4) word.b;
        if (kind == j0.PROPERTY) {
            gm4 hashedDesc = dz8.c(property, nameResolver, typeTable, 40);
            if (hashedDesc != null) {
                return collectList(this, word, hashedDesc, isConst,
                        isMovedFromInterfaceCompanion, 8);
            }
        } else {
            gm4 hashedDesc = dz8.c(property, nameResolver, typeTable, 48);
            if (hashedDesc != null
                    && (j87.s(hashedDesc.a, "$delegate", false) == (kind == j0.DELEGATE_FIELD))) {
                return findAnnotationList(word, hashedDesc, true, true, isConst,
                        isMovedFromInterfaceCompanion);
            }
        }
        return b22.H;
    }

    /**
     * Inverse of the zx constructor: copies url, method, body and tags back into a new builder,
     * and rebuilds the headers builder through h().
     */
    public zx buildRequest() {
        zx builder = new zx(false);
        builder.L = (u73) this.cache;
        builder.M = (String) this.context;
        builder.X = (b86) this.options;
        builder.Y = (q19) this.listeners;
        builder.Q = ((f23) this.parent).h();
        return builder;
    }

    /**
     * Reads two blocks from the asset, each sized by a leading readInt passed to m, and publishes
     * both under this instance's lock. The latch from parent is counted down in finally, so
     * threads waiting on it are released even when reading fails. Any throwable is rethrown
     * unchecked.
     */
    public void loadCachedIds() throws IOException {
        try {
            try {
                i16 stream = new i16(openAssetStream());
                gc0 loadId;
                gc0 doneId;
                try {
                    loadId = stream.m(stream.readInt());
                    doneId = stream.m(stream.readInt());
                } catch (Throwable th) {
                    // On a read failure the stream and the error are handed to ae9.b before the
                    // error is rethrown.
                    ae9.b(stream, th);
                    throw th;
                }
                stream.close();
                synchronized (this) {
                    this.options = loadId;
                    this.listeners = doneId;
                }
            } finally {
                ((CountDownLatch) this.parent).countDown();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Fills the outgoing bundle; sender and subtype both take the to argument. Token failures are
     * logged and skipped, but a failure fetching the app id propagates to the caller.
     */
    public void putMessagingExtras(Bundle result, String to, String scope)
            throws ExecutionException, InterruptedException {
        result.putString("scope", scope);
        result.putString("sender", to);
        result.putString("subtype", to);
        String str = "[HASH-ERROR]";
        gg2 app = (gg2) this.context;
        app.a();
        result.putString("gmp_app_id", app.c.b);
        h71 heartbeatInfo = ((h71) this.cache);
        int gmsVersion;
        synchronized (heartbeatInfo) {
            // The services package version is cached in field a, with 0 meaning not yet loaded. A
            // missing package leaves it 0, so the lookup is retried on the next call and the
            // bundle carries "0".
            if (heartbeatInfo.a == 0) {
                PackageInfo info = heartbeatInfo.d("com.google.android.gms");
                if (info != null) {
                    heartbeatInfo.a = info.versionCode;
                }
            }
            gmsVersion = heartbeatInfo.a;
        }
        result.putString("gmsv", Integer.toString(gmsVersion));
        result.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        result.putString("app_ver", ((h71) this.cache).b());
        h71 versionInfo = (h71) this.cache;
        String appVersionName;
        synchronized (versionInfo) {
            // The version name is filled lazily by g() on first use, under the same lock that
            // guards its read.
            if ((String) versionInfo.e == null) {
                versionInfo.g();
            }
            appVersionName = (String) versionInfo.e;
        }
        result.putString("app_ver_name", appVersionName);
        gg2 firebaseApp = (gg2) this.context;
        firebaseApp.a();
        String b = firebaseApp.b;
        try {
            // The flags value 11 is URL_SAFE (8) | NO_WRAP (2) | NO_PADDING (1). If SHA-1 is
            // unavailable, the placeholder string set earlier is sent instead.
            str = Base64.encodeToString(
                    MessageDigest.getInstance("SHA-1").digest(b.getBytes()), 11);
        } catch (NoSuchAlgorithmException unused) {
        }
        result.putString("firebase-app-name-hash", str);
        try {
            String token = ((gx) a29.a(((pg2) (qg2) this.fallback).d())).a;
            if (!TextUtils.isEmpty(token)) {
                result.putString("Goog-Firebase-Installations-Auth", token);
            } else {
                Log.w("FirebaseMessaging", "FIS auth token is empty");
            }
        } catch (ExecutionException e) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e);
        } catch (InterruptedException e2) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e2);
        }
        result.putString("appid", (String) a29.a(((pg2) (qg2) this.fallback).c()));
        result.putString("cliv", "fcm-25.0.2");
        l23 heartbeatInfoLoader = (l23) ((dt5) this.listeners).get();
        el1 userAgentLoader = (el1) ((dt5) this.options).get();
        // The heartbeat fields are added only when both providers return a value. The storage
        // decides under its own lock whether to send for the current time. When it says yes,
        // today's formatted date is recorded through its a.a call and GLOBAL is reported;
        // otherwise nothing is added.
        if (heartbeatInfoLoader != null && userAgentLoader != null) {
            ij1 heartbeatSource = (ij1) heartbeatInfoLoader;
            k23 heartbeat;
            synchronized (heartbeatSource) {
                long currentTimeMillis = System.currentTimeMillis();
                n23 storage = (n23) heartbeatSource.a.get();
                boolean shouldSend;
                synchronized (storage) {
                    shouldSend = storage.e(n23.b, currentTimeMillis);
                }
                if (shouldSend) {
                    synchronized (storage) {
                        String formattedDate = storage.b(System.currentTimeMillis());
                        storage.a.a(new r0(23, storage, formattedDate));
                    }
                    heartbeat = k23.GLOBAL;
                } else {
                    heartbeat = k23.NONE;
                }
            }
            if (heartbeat != k23.NONE) {
                result.putString(
                        "Firebase-Client-Log-Type", Integer.toString(heartbeat.a()));
                result.putString("Firebase-Client", userAgentLoader.a());
            }
        }
    }

    /**
     * Bundle-building failures become a failed task through a29.d rather than an exception. The
     * send path depends on the services version.
     */
    public sg9 sendMessagingExtras(Bundle data, String to, String scope) {
        try {
            // This populates the bundle with all information required for this particular send
            putMessagingExtras(data, to, scope);
        } catch (InterruptedException | ExecutionException e) {
            return a29.d(e);
        }

        rd6 instanceIdManager = (rd6) this.parent;
        ys1 executor = ys1.X;
        qb0 gmsCore = instanceIdManager.c;
        // Older Google Play services versions go through the instance ID service
        if (gmsCore.n() < 12000000) {
            // Below version 12000000, a non-zero o() routes through the instance-id call and its
            // continuation. A zero o() fails with MISSING_INSTANCEID_SERVICE.
            if (gmsCore.o() != 0) {
                return instanceIdManager.a(data)
                        .g(executor, new hw7(18, instanceIdManager, data));
            }
            return a29.d(new IOException("MISSING_INSTANCEID_SERVICE"));
        }
        tf9 messenger = tf9.m(instanceIdManager.b);
        int requestId;
        synchronized (messenger) {
            // The request id is taken and incremented under the messenger's lock, so concurrent
            // sends get distinct ids.
            requestId = messenger.a++;
        }
        return messenger.n(new hb9(requestId, 1, data, 1))
                .f(executor, ed9.p0);
    }

    /**
     * Picks the flags to test. A getter uses t0 when bit 0x100 (256) of M is set, a setter uses u0
     * when bit 0x200 (512) is set, and both fall back to Q. Unknown proto types use 0. Annotations
     * are looked up only when vi2.c reports the flag.
     */
    @Override
    public List b(bs3 word, s1 proto, jj kind) {
        int flags;
        if (proto instanceof fq5) {
            flags = ((fq5) proto).Q;
        } else if (proto instanceof sq5) {
            flags = ((sq5) proto).Q;
        } else if (proto instanceof ar5) {
            ar5 property = (ar5) proto;
            switch (kind) {
                case PROPERTY_GETTER:
                    flags = (property.M & 0x100) == 256 ? property.t0 : property.Q;
                    break;
                case PROPERTY_SETTER:
                    flags = (property.M & 0x200) == 512 ? property.u0 : property.Q;
                    break;
                default:
                    flags = property.Q;
                    break;
            }
        } else {
            flags = 0;
        }
        if (vi2.c.e(flags)) {
            if (kind == jj.PROPERTY) {
                // Properties take the field-key path so the const and companion hints are kept;
                // other kinds use mask 60, which drops them.
                return resolvePropertyOf(word, (ar5) proto, j0.PROPERTY);
            }
            gm4 hashedDesc = findPropertyName(proto, (hw4) word.b,
                    (op7) word.c, kind, false);
            if (hashedDesc != null) {
                return collectList(this, word, hashedDesc, null, false, 60);
            }
        }
        return b22.H;
    }

    @Override
    public boolean c() {
        return (Boolean) ((d17) (su4) this.options).getValue();
    }

    /**
     * Set requests pass only for interfaces sorted into options by the kind 22 constructor; others
     * are reported through vv4.B and answered with null.
     */
    @Override
    public Set d(xu5 iface) {
        if (((Set) this.options).contains(iface))
            return ((k11) this.fallback).d(iface);
        vv4.B("Attempting to request an undeclared dependency Set<", iface,
                ">.");
        return null;
    }

    @Override
    public List e(bs3 word, ar5 property) {
        int flags = property.Q;
        if (vi2.c.e(flags).booleanValue()) {
            return resolvePropertyOf(word, property, j0.BACKING_FIELD);
        }
        return b22.H;
    }

    @Override
    public dt5 f(Class iface) {
        return w(xu5.a(iface));
    }

    @Override
    public Object g(bs3 word, ar5 proto, gx3 returnType) {
        return resolveProperty(word, proto, jj.PROPERTY_GETTER, returnType, h0.L);
    }

    /**
     * Converts each zp5 in u0 with the rm converter that kind 3 stores in listeners, keeping
     * source order; the capacity estimate comes from vy0.o with a default of 10.
     */
    @Override
    public ArrayList h(lr5 proto, hw4 nameResolver) {
        Iterable values = proto.u0;
        ArrayList destination = new ArrayList<>(vy0.o(values, 10));
        for (zp5 item : (Iterable<zp5>) values) {
            destination.add(((rm) this.listeners).y(item, nameResolver));
        }
        return destination;
    }

    /**
     * Provider-of-set requests are checked against listeners, the set built from entries with b ==
     * 2 and c other than 0 or 2.
     */
    @Override
    public dt5 i(xu5 iface) {
        if (((Set) this.listeners).contains(iface))
            return ((k11) this.fallback).i(iface);
        vv4.B(
                "Attempting to request an undeclared dependency Provider<Set<", iface, ">>.");
        return null;
    }

    @Override
    public List j(bs3 word, s1 proto, jj kind) {
        // sq5 and ar5 protos pass the size of r0 as the index, and other protos pass 0, so the key
        // gets the suffix "@" plus that count.
        int parameterIndex = proto instanceof sq5 ? ((sq5) proto).r0.size() : proto instanceof ar5 ? ((ar5) proto).r0.size() : 0;
        return resolveFunctionList(word, proto, kind, parameterIndex);
    }

    @Override
    public ArrayList k(qr5 proto, hw4 nameResolver) {
        Iterable parameters = proto.n0;
        ArrayList destination = new ArrayList<>(vy0.o(parameters, 10));
        for (zp5 item : (Iterable<zp5>) parameters) {
            destination.add(((rm) this.listeners).y(item, nameResolver));
        }
        return destination;
    }

    @Override
    public List l(bs3 word, nq5 typeAlias) {
        // The key joins the type alias name and the container's simple name with '#', for example
        // "Alias#Outer".
        String scopeForType = ((hw4) word.b).getString(typeAlias.Q);
        String containerSimpleName =
                iw0.b(((as5) word).g.b());
        gm4 key =
                new gm4(scopeForType + '#' + containerSimpleName);
        return collectList(this, word, key, null, false, 60);
    }

    @Override
    public Object n(bs3 word, ar5 proto,
            gx3 expectedType) {
        return resolveProperty(word, proto, jj.PROPERTY, expectedType, h0.M);
    }

    @Override
    public List o(bs3 word, s1 proto, jj kind,
            int parameterCount, tr5 parameter) {
        int parameterFlags = parameter.Q;
        // The i0 thunk is built unconditionally but only evaluated when the parameter flags pass
        // the vi2.c check.
        rs2 getArguments = new i0(this, word, proto, kind, parameterCount);
        if (vi2.c.e(parameterFlags).booleanValue()) {
            return (List) getArguments.e();
        }
        return b22.H;
    }

    /**
     * Deferred requests are checked against parent, which holds entries whose c code is 2.
     */
    @Override
    public o95 p(xu5 iface) {
        if (((Set) this.parent).contains(iface))
            return ((k11) this.fallback).p(iface);
        vv4.B("Attempting to request an undeclared dependency Deferred<", iface,
                ">.");
        return null;
    }

    @Override
    public List r(bs3 word, ar5 property) {
        int flags = property.Q;
        if (vi2.c.e(flags).booleanValue()) {
            return resolvePropertyOf(word, property, j0.DELEGATE_FIELD);
        }
        return b22.H;
    }

    @Override
    public List s(
            bs3 word, s1 proto, jj kind, int parameterIndex, tr5 proto2) {
        // A null parameter counts as flags 0, which then goes through the same vi2.c check.
        int argumentFlags = proto2 == null ? 0 : proto2.Q;
        if (vi2.c.e(argumentFlags).booleanValue()) {
            return resolveFunctionList(word, proto, kind, parameterIndex);
        }
        return b22.H;
    }

    /**
     * Runs the u0 block through zf9.c; the suspension marker is passed back untouched so the
     * caller suspends, and any completed value is replaced by vr7.a.
     */
    @Override
    public Object t(bv4 source, ft2 block, i91 flag) {
        Object coroutine = zf9.c(
                new u0(this, source, block, null, 10), flag);
        if (coroutine == pa1.COROUTINE_SUSPENDED) {
            return coroutine;
        }
        return vr7.a;
    }

    /**
     * Decodes option bits: bit 16 clears the class hint, bit 32 forces minimized off, and bit 4
     * turns seek off. For mask 60 (32+16+8+4) all three apply, while mask 8 keeps the hints and
     * leaves seek on. The verb argument is always false here.
     */
    public static List collectList(DependencyResolver provider, bs3 word, gm4 key,
            Boolean classTypeHint, boolean minimized, int mask) {
        if ((mask & 16) != 0)
            classTypeHint = null;
        if ((mask & 32) != 0)
            minimized = false;
        return provider.findAnnotationList(
                word, key, (mask & 4) == 0, false, classTypeHint, minimized);
    }

    /**
     * A star drawable already a BitmapDrawable of exactly the requested size is reused directly.
     * Otherwise it is drawn onto a fresh ARGB_8888 bitmap of that size. The progress layer shares
     * that bitmap and repeats horizontally, so a wider bar shows several stars.
     */
    public static LayerDrawable createRatingDrawable(
            t96 icons, Context context, int pixelSize) {
        int size = context.getResources().getDimensionPixelSize(pixelSize);
        Drawable starDrawable = icons.d(context, uw5.abc_star_black_48dp);
        int halfStarId = uw5.abc_star_half_black_48dp;
        Drawable halfStarDrawable = icons.d(context, halfStarId);

        BitmapDrawable bottomLayer;
        BitmapDrawable midLayer;
        if (starDrawable instanceof BitmapDrawable
                && starDrawable.getIntrinsicWidth() == size
                && starDrawable.getIntrinsicHeight() == size) {
            bottomLayer = (BitmapDrawable) starDrawable;
            midLayer = new BitmapDrawable(bottomLayer.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            starDrawable.setBounds(0, 0, size, size);
            starDrawable.draw(canvas);
            bottomLayer = new BitmapDrawable(bitmap);
            midLayer = new BitmapDrawable(bitmap);
        }
        midLayer.setTileModeX(Shader.TileMode.REPEAT);

        Drawable topLayer;
        // The half star follows the same rule: reused when it is an exact-size bitmap, otherwise
        // rendered to a new one.
        if (halfStarDrawable instanceof BitmapDrawable
                && halfStarDrawable.getIntrinsicWidth() == size
                && halfStarDrawable.getIntrinsicHeight() == size) {
            topLayer = halfStarDrawable;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            halfStarDrawable.setBounds(0, 0, size, size);
            halfStarDrawable.draw(canvas);
            topLayer = new BitmapDrawable(bitmap);
        }

        // Layers: full star as background, half star as secondary progress, tiled full star as progress
        LayerDrawable drawable = new LayerDrawable(new Drawable[] {bottomLayer, topLayer, midLayer});
        drawable.setId(0, android.R.id.background);
        drawable.setId(1, android.R.id.secondaryProgress);
        drawable.setId(2, android.R.id.progress);

        return drawable;
    }


    public static DependencyResolver bindPreferredLocationLayout(
            LayoutInflater layoutInflater, ViewGroup parent) {
        // The views are looked up in order, and id is updated before each lookup. When a view is
        // missing, the message names the first id not found. On success the root goes into both
        // the context and fallback slots, with kind 18.
        View view = layoutInflater.inflate(LayoutResources.item_preferred_location_layout, parent, false);
        int id = ViewIds.branchActionImageButton;
        ImageButton branchActionImageButton = (ImageButton) zb9.a(view, id);
        if (branchActionImageButton != null) {
            id = ViewIds.branchAddressTextView;
            TextView branchAddressTextView = (TextView) zb9.a(view, id);
            if (branchAddressTextView != null) {
                id = ViewIds.branchIndexTextView;
                TextView branchIndexTextView = (TextView) zb9.a(view, id);
                if (branchIndexTextView != null) {
                    id = ViewIds.branchNameTextView;
                    TextView branchNameTextView = (TextView) zb9.a(view, id);
                    if (branchNameTextView != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        return new DependencyResolver(root, branchActionImageButton, branchAddressTextView,
                                branchIndexTextView, branchNameTextView, root, 18);
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + view.getResources().getResourceName(id));
        return null;
    }

    /**
     * Linear scan; an empty array returns false, and a duplicate id in the array makes no
     * difference.
     */
    public static boolean containsId(int[] array, int id) {
        for (int value : array) {
            if (value == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls mutate before setting the filter so drawables that share constant state are not
     * recolored too; a null mode falls back to om.b.
     */
    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        drawable
                .mutate()
                .setColorFilter(
                        om.c(color, mode == null ? om.b : mode));
    }

    public static final void flushPendingErrors(
            DependencyResolver resolver, Throwable errorInput) {
        // The buffer comes from fallback and the channel from listeners.
        up errorsBuffer = (up) resolver.fallback;
        q90 channel = (q90) resolver.listeners;
        // Draining runs only when h accepts the error. Items are taken with k until an fr0 marker
        // appears, each passed through gr0.a and appended to the buffer.
        if (channel.h(errorInput, false)) {
            // anything still buffered in the channel goes into the errors buffer first
            Object fire = channel.k();
            while (!(fire instanceof fr0)) {
                gr0.a(fire);
                errorsBuffer.addLast(fire);
                fire = channel.k();
            }
            if (!errorsBuffer.isEmpty()) {
                Object modify = resolver.cache;
                us2 callback = (us2) modify;
                // The callback gets a copy, so clearing the buffer afterwards does not empty the
                // list it received.
                ArrayList errorListCopy = new ArrayList<>(errorsBuffer);
                callback.v(errorListCopy);
                errorsBuffer.clear();
            }
        }
    }

    @Override
    public Object a(Class iface) {
        // Direct lookups need the interface in context, the set for entries with c == 0 and b
        // other than 2. For wt5 the parent's instance is returned as a wt5.
        if (((Set) this.context).contains(xu5.a(iface))) {
            Object inst = ((k11) this.fallback).a(iface);

            // For wt5 the parent's publisher instance is returned.
            if (iface.equals(wt5.class)) {
                wt5 publisher = (wt5) inst;
                return publisher;
            } else {
                return inst;
            }
        }
        vv4.B("Attempting to request an undeclared dependency ", iface,
                ".");
        return null;
    }

    /**
     * Applies the function held in context to the current value and converts its Number result to
     * float.
     */
    @Override
    public float u(float current) {
        Object o = this.context;
        us2 it = (us2) o;
        Number raw = (Number) it.v(current);
        return raw.floatValue();
    }

    /**
     * Returns b22.H when class flags fail the vi2.c check. Otherwise every declared annotation of
     * the container class is mapped to a class id, and a provider is created unless y27.a holds
     * that id. mh8.d then fills result, in declaration order. A null container is reported through
     * vv4.x and gives null.
     */
    @Override
    public List v(as5 word) {
        int classFlags = word.e.Q;
        if (!vi2.c.e(classFlags).booleanValue())
            return b22.H;
        a27 descriptor = (a27) word.d;
        zv3 dfs = descriptor instanceof zv3 ? (zv3) descriptor : null;
        z46 container = dfs == null ? null : dfs.H;
        if (container != null) {
            ArrayList result = new ArrayList<>(1);
            Class cls = container.a;
            Annotation[] annotations = cls.getDeclaredAnnotations();
            for (Annotation annotation : annotations) {
                Class annotationClass = jc8.d(jc8.c(annotation));
                ew0 rcaClassId = q36.a(annotationClass);
                p36 rcaClass = new p36(annotation);
                t11 provider =
                        createProviderIfAllowed(rcaClassId, rcaClass, result);
                if (provider != null)
                    mh8.d(provider, annotation, annotationClass);
            }
            return result;
        }
        vv4.x("Class for loading annotations is not found: ", word.g.a());
        return null;
    }

    @Override
    public dt5 w(xu5 iface) {
        // Provider requests are checked against cache, the set for entries with c other than 0 or
        // 2 and b other than 2.
        if (((Set) this.cache).contains(iface))
            return ((k11) this.fallback).w(iface);
        vv4.B("Attempting to request an undeclared dependency Provider<", iface,
                ">.");
        return null;
    }

    @Override
    public Object x(xu5 iface) {
        // Same declared-set check as a(Class), but keyed directly by xu5.
        if (((Set) this.context).contains(iface))
            return ((k11) this.fallback).x(iface);
        vv4.B("Attempting to request an undeclared dependency ", iface,
                ".");
        return null;
    }

    public
    DependencyResolver(ViewGroup viewGroup1, View statusTextLabel, Object button,
            Object section3View, Object section3Label, View section2Label,
            Toolbar toolbar, int i) {
        // The toolbar argument is not stored in any field; the six views fill the slots in the
        // order given.
        this.kind = i;

        this.context = viewGroup1;
        this.cache = statusTextLabel;
        this.parent = button;
        this.options = section3View;
        this.listeners = section3Label;
        this.fallback = section2Label;
    }

    public
    DependencyResolver(ViewGroup viewGroup1, Object statusTextLabel, Object button,
            View section3View, View section3Label, View section2Label, int i) {
        this.kind = i;

        this.context = viewGroup1;
        this.cache = statusTextLabel;
        this.parent = button;
        this.options = section3View;
        this.listeners = section3Label;
        this.fallback = section2Label;
    }

    /**
     * A null id set becomes an empty set. The color filter map is empty, so the loop that would
     * throw is never entered and parent ends as an unmodifiable copy of the ids.
     */
    public
    DependencyResolver(Set resourceIds, String tint, String tintMode) {
        this.kind = 6;

        Set<Integer> resourceIdsSet = resourceIds == null ? Collections.emptySet()
                                                : Collections.unmodifiableSet(resourceIds);
        this.cache = resourceIdsSet;

        Map colorFiltersMap = Collections.emptyMap();

        this.context = tint;
        this.options = tintMode;
        this.listeners = nx6.H;

        HashSet<Integer> skipColorFilterSet = new HashSet<>(resourceIdsSet);
        Iterator iterator = colorFiltersMap.values().iterator();
        if (iterator.hasNext()) {
            throw ba1.g(iterator);
        }
        this.parent = Collections.unmodifiableSet(skipColorFilterSet);
    }

    /**
     * Kind 3: cache is a memoized function from mb.b that computes per-container data with this
     * instance. listeners holds the rm converter used by h and k, and fallback starts at xo4.g.
     */
    public
    DependencyResolver(iq4 c, g04 notFoundClasses, he4 mb,
            a56 classFinder) {
        this.kind = 3;
        this.kind = 3;

        this.context = classFinder;
        this.cache = mb.b(new g0(0, this));
        this.parent = c;
        this.options = notFoundClasses;
        this.listeners = new rm(c, notFoundClasses);
        this.fallback = xo4.g;
    }

    public
    DependencyResolver(zx builder) {
        this.kind = 21;
        u73 nullableUrl = (u73) builder.L;
        // A request needs a url. A null url is reported through e3.r and ends in throw null, so no
        // instance with a null url is built. Headers are snapshotted with d().
        if (nullableUrl == null) {
            e3.r("url == null");
            throw null;
        }
        this.cache = nullableUrl;
        this.context = (String) builder.M;
        this.parent = ((v22) builder.Q).d();
        this.options = (b86) builder.X;
        this.listeners = (q19) builder.Y;
    }

    public
    DependencyResolver(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Both lists start empty; context holds a fixed tag string and cache the layout.
     */
    public
    DependencyResolver(MotionLayout layout) {
        this.kind = 24;
        this.parent = new ArrayList<>();
        this.context = "ViewTransitionController";
        this.fallback = new ArrayList<>();
        this.cache = layout;
    }

    public
    DependencyResolver(int i) {
                this.kind = i;

        // Case 2 prepares the asset loader: parent is a latch of one that loadCachedIds releases,
        // and context names the asset. Any other value builds the id tables that
        // getTintForResource reads from cache, listeners and fallback.
        switch(i) {
        case 2:
            this.cache = new AtomicBoolean(false);
            this.parent = new CountDownLatch(1);
            this.context = "PublicSuffixDatabase.list";
            return;

        default:
            this.context = new int[] { uw5.abc_textfield_search_default_mtrl_alpha, uw5.abc_textfield_default_mtrl_alpha, uw5.abc_ab_share_pack_mtrl_alpha };
            this.cache = new int[] { uw5.abc_ic_commit_search_api_mtrl_alpha, uw5.abc_seekbar_tick_mark_material, uw5.abc_ic_menu_share_mtrl_alpha, uw5.abc_ic_menu_copy_mtrl_am_alpha, uw5.abc_ic_menu_cut_mtrl_alpha, uw5.abc_ic_menu_selectall_mtrl_alpha, uw5.abc_ic_menu_paste_mtrl_am_alpha };
            this.parent = new int[] { uw5.abc_textfield_activated_mtrl_alpha, uw5.abc_textfield_search_activated_mtrl_alpha, uw5.abc_cab_background_top_mtrl_alpha, uw5.abc_text_cursor_material, uw5.abc_text_select_handle_left_mtrl, uw5.abc_text_select_handle_middle_mtrl, uw5.abc_text_select_handle_right_mtrl };
            this.options = new int[] { uw5.abc_popup_background_mtrl_mult, uw5.abc_cab_background_internal_bg, uw5.abc_menu_hardkey_panel_mtrl_mult };
            this.listeners = new int[] { uw5.abc_tab_indicator_material, uw5.abc_textfield_search_material };
            this.fallback = new int[] { uw5.abc_btn_check_material, uw5.abc_btn_radio_material, uw5.abc_btn_check_material_anim, uw5.abc_btn_radio_material_anim };
            return;
        }
    }

    public
    DependencyResolver(CoordinatorLayout viewGroup1, TextView statusTextLabel, MaterialButton button,
            Toolbar toolbar, MaterialButton section3View, TextView section3Label,
            zx builder) {
        this.kind = 14;

        this.context = viewGroup1;
        this.cache = statusTextLabel;
        this.parent = button;
        this.options = section3View;
        this.listeners = section3Label;
        this.fallback = builder;
    }

    /**
     * Kind 20 holds a bb5 mutex, a flag from y39.a(false), a channel of capacity Integer.MAX_VALUE
     * with a t14 handler bound to this instance, and an empty up buffer.
     */
    public
    DependencyResolver(t0 a,
            yr4 appScope) {
        this.kind = 20;
        bb5 mutex = new bb5(9);
        this.context = a;
        this.cache = mutex;
        this.parent = appScope;
        this.options = y39.a(false);
        this.listeners = uc9.a(Integer.MAX_VALUE, null, new t14(25, this), 2);
        this.fallback = new up();
    }

    public
    DependencyResolver(gg2 firebaseApp, h71 metadata,
            dt5 userAgentProvider, dt5 heartbeatInfoProvider, qg2 installations) {
        this.kind = 15;
        // Reads rd6.h before the rpc helper is built from the application context, which is taken
        // after a().
        int i = rd6.h;
        firebaseApp.a();
        Context context = firebaseApp.a;
        rd6 rpc = new rd6(context);
        this.context = firebaseApp;
        this.cache = metadata;
        this.parent = rpc;
        this.options = userAgentProvider;
        this.listeners = heartbeatInfoProvider;
        this.fallback = installations;
    }

    public
    DependencyResolver(me0 httpClient,
            ci0 callFactory, wh0 socketImpl,
            zz2 boundClientConnection,
            f77 socketReadHandler,
            bb7 createHttp1Socket,
            me0 callTimeoutLog) {
        this.kind = 4;
        // getClass calls fail fast with an exception when these arguments are null, before any
        // field is assigned.
        socketImpl.getClass();
        this.context = callFactory;
        this.cache = socketImpl;
        this.parent = boundClientConnection;
        this.options = socketReadHandler;
        this.listeners = createHttp1Socket;
        this.fallback = callTimeoutLog;
    }

    public
    DependencyResolver(
            String typeUrl, ec0 primitiveSet, ar3 keyFormat, ga5 outputPrefixType, Integer idRequirement) {
        this.kind = 0;
        this.context = typeUrl;
        // cache stores rx7.b applied to the type url, computed once at construction.
        this.cache = rx7.b(typeUrl);
        this.parent = primitiveSet;
        this.options = keyFormat;
        this.listeners = outputPrefixType;
        this.fallback = idRequirement;
    }

    public
    DependencyResolver(
            Context context,
            wu graphicsContext,
            fj0 texturesCache,
            rm fontsCache,
            lh0 offscreenAccessorCacheFactory,
            wl0 ciCache) {
        this.kind = 5;
        texturesCache.getClass();
        fontsCache.getClass();
        offscreenAccessorCacheFactory.getClass();
        this.context = context;
        this.cache = graphicsContext;
        this.parent = texturesCache;
        this.options = fontsCache;
        this.listeners = offscreenAccessorCacheFactory;
        this.fallback = ciCache;
    }

    public
    DependencyResolver(us2 onValue) {
        this.kind = 8;
        this.context = onValue;
        this.cache = new ik1(this);
        this.parent = new iv4();
        Boolean initial = Boolean.FALSE;
        // The three observable flags all start false and are created separately, so each changes
        // on its own.
        this.options = androidx.compose.runtime.d.i(initial);
        this.listeners = androidx.compose.runtime.d.i(initial);
        this.fallback = androidx.compose.runtime.d.i(initial);
    }

    @Override // java.lang.Object
    public String toString() {
        // Only kind 21 has a custom form, such as Request{method=GET, url=...,
        // headers=[Accept:text/html]}. Header values whose name passes fc8.j are replaced by "██",
        // and tags are shown only when they differ from i22.a.
        switch (this.kind) {
        case 21:
            q19 tags = (q19) this.listeners;
            StringBuilder append = new StringBuilder(32).append("Request{method=")
                                           .append((String) this.context)
                                           .append(", url=")
                                           .append((u73) this.cache);
            f23 headers = (f23) this.parent;
            if (headers.size() != 0) {
                append.append(", headers=[");
                Iterator iterator = headers.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index counts from 0 and rises by one per header, so this branch is taken
                    // only if that counter goes negative; de9.m is then called before throw null.
                    if (index < 0) {
                        de9.m();
                        throw null;
                    }
                    jd5 pair = (jd5) item;
                    String name = (String) pair.H;
                    String value = (String) pair.L;
                    if (index > 0) {
                        append.append(", ");
                    }
                    append.append(name);
                    append.append(':');
                    append.append(fc8.j(name) ? "██" : value);
                    index = nextIndex;
                }
                append.append(']');
            }
            if (!wg3.b(
                        tags,
                        i22.a)) {
                append
                        .append(", tags=")
                        .append(tags);
            }
            return append
                    .append('}')
                    .toString();

        default: return super.toString();
        }
    }

}
