/*
 * One callable object that carries a receiver and an id, and `call` runs the branch for that id,
 * casting the receiver to that branch's type. The branches cover content-capture setup, throttled
 * fragment clicks, navigation, notification permission, a node traversal cleanup, building a
 * default-argument array, closing a database holder, and a series of root checks that each return
 * a Boolean. Any throwable from a branch is rethrown unchanged through `sneakyThrow`, so checked
 * exceptions escape without being declared. The id and the receiver's type must agree; a mismatch
 * fails the cast with `ClassCastException`.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.selsanex.helpers.Presenter;
import com.selsanex.network.apicalls.login.NavigationTransition;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.onboarding.OnboardingFragment;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordSuccessFragment;
import com.selsanex.ui.fragments.pushnotification.PushNotificationPermissionDialogFragment;
import com.selsanex.ui.fragments.settings.interaction.version.AppVersionFragment;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Bound callback that dispatches on {@link #caseId} to one of several unrelated actions on its receiver.
 */
public final class RootCheckLambda extends FunctionReferenceBase implements ClickCallback {
    /**
     * Chosen at construction; it selects which branch `call` runs and so which type the receiver
     * must have.
     */
    public final int caseId;

    public RootCheckLambda(int arity, Object receiver, Class<?> owner, String name, String descriptor, int flags, int pad, int caseId) {
        super(arity, receiver, owner, name, descriptor, flags, pad);
        this.caseId = caseId;
    }

    @Override
    public final Object call() {
        // The outer catch covers every branch, passing failures on unchanged rather than wrapping
        // them.
        try {
            Unit unit = Unit.INSTANCE;
            Object target = receiver;
            switch (caseId) {
                case 0: {
                    View view = (View) target;
                    int sdk = Build.VERSION.SDK_INT;
                    // Preparation runs only on API 30 and up, while the session lookup needs API
                    // 29; below 29, or with no session, the result is null.
                    if (sdk >= 30) {
                        ViewHelper.prepareView(view);
                    }
                    if (sdk >= 29) {
                        ContentCaptureSession session = ContentCaptureHelper.getSession(view);
                        if (session != null) {
                            return new CaptureSessionWrapper(10, session, view);
                        }
                    }
                    return null;
                }
                case 1: {
                    AppVersionFragment fragment = (AppVersionFragment) target;
                    // Ignores repeated clicks within two seconds.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Example: if the last accepted click was at 1000 ms and this one comes at
                    // 2500 ms, the gap of 1500 is under 2000, so it is ignored. Ignored clicks
                    // leave the timestamp unchanged, so the window counts from the last accepted
                    // click.
                    if (uptimeMillis - fragment.lastTimestamp >= 2000L) {
                        fragment.lastTimestamp = uptimeMillis;
                        // The flag's value is unboxed, so a null value throws.
                        if ((Boolean) fragment.getViewModel().decodeRfidEnabled.getValue()) {
                            NavigationHelper.navigate(fragment, new ActionDirections(ViewIds.to_decodeRFIDTagFragment));
                        }
                    }
                    return unit;
                }
                case 2: {
                    CheckoutFragment fragment = (CheckoutFragment) target;
                    BarcodeScanner scanner = fragment.barcodeScanner;
                    // An unset scanner is reported by name, and the branch ends here either way.
                    if (scanner == null) {
                        ArgumentChecks.throwUninitializedProperty("barcodeScanner");
                        throw null;
                    }
                    ScaleListener listener = scanner.scaleListener;
                    ScanHistoryEntry liveData;
                    // Observation starts only when both the listener and its live data exist,
                    // bound to the fragment's view lifecycle.
                    if (listener != null) {
                        liveData = listener.getLiveData();
                    } else {
                        liveData = null;
                    }
                    if (liveData != null) {
                        CameraLifecycle lifecycle = fragment.getViewLifecycle();
                        UniqueBinding binding = new UniqueBinding(fragment, 13);
                        liveData.observe(lifecycle, new ObserverAdapter(4, binding));
                    }
                    return unit;
                }
                case 3: {
                    TraversalState state = (TraversalState) target;
                    ScatterSet removed = state.removed;
                    ScatterSet visited = state.visited;
                    ButtonBinding chain = state.chain;
                    AccessibilityCursor root = chain.getDataSet();
                    // With no data set on the chain, only the visited set is walked before the
                    // cleanup below.
                    if (root == null) {
                        // Walks the occupied slots of the set's open-addressing table.
                        Object[] keys = visited.keys;
                        long[] metadata = visited.metadata;
                        // Each metadata word covers a group of eight slots, one byte per slot.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int i = 0;
                            while (true) {
                                long slot = metadata[i];
                                // The mask test on the word decides whether this group's bytes are
                                // scanned at all.
                                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 for every group before the last, and 7 for the last
                                    // group. Example: with lastIndex 3 and i 1, ~(1-3) is 1, and
                                    // 1>>>31 is 0, so 8; with i 3, ~0 is -1, and -1>>>31 is 1, so
                                    // 7.
                                    int count = 8 - (~(i - lastIndex) >>> 31);
                                    for (int j = 0; j < count; j++) {
                                        // A byte below 128 marks an occupied slot, whose key sits
                                        // at index i*8+j.
                                        if ((slot & 0xffL) < 128L) {
                                            ((HiddenGroupController) keys[(i << 3) + j]).onObserve();
                                            throw null;
                                        }
                                        // Shifts the next slot's byte into the low eight bits.
                                        slot >>= 8;
                                    }
                                    // A short group is the last, so the walk ends there.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (i == lastIndex) {
                                    break;
                                }
                                i++;
                            }
                        }
                    } else if (root.attached) {
                        // A root node that is also in the removed set is detached before its
                        // ancestors are walked.
                        if (removed.contains(root)) {
                            root.detachNode();
                        }
                        root.getAttachState();
                        if (!root.head.attached) {
                            Analytics.fail("visitAncestors called on an unattached node");
                        }
                        ModifierNode node = root.head;
                        // Walks up from the root. For each ancestor whose kind set has any bit of
                        // 0x1400, it scans that ancestor's node chain through `child` links,
                        // counting nodes whose mask has bit 0x400.
                        NodeParent parent = NodeTraversal.getAncestors(root);
                        int count = 0;
                        while (parent != null) {
                            if ((((ModifierNode) parent.owner.value).kindSet & 0x1400) != 0) {
                                for (; node != null; node = node.child) {
                                    int kindMask = node.kindMask;
                                    if ((kindMask & 0x1400) != 0) {
                                        if ((kindMask & 0x400) != 0) {
                                            count++;
                                        }
                                        if (node instanceof HiddenGroupController && visited.contains(node)) {
                                            if (count <= 1) {
                                                ((HiddenGroupController) node).onObserve();
                                                throw null;
                                            }
                                            ((HiddenGroupController) node).onObserve();
                                            throw null;
                                        }
                                    }
                                }
                            }
                            // Moves to the next ancestor and restarts the scan from its node; with
                            // no further ancestor, `node` becomes null and the loop ends.
                            parent = parent.getParent();
                            if (parent != null) {
                                NodeBox nodes = parent.owner;
                                if (nodes != null) {
                                    node = (TailMarker) nodes.node;
                                    continue;
                                }
                            }
                            node = null;
                        }
                        // Same slot walk over the visited set as in the branch above.
                        Object[] keys = visited.keys;
                        long[] metadata = visited.metadata;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int i = 0;
                            while (true) {
                                long slot = metadata[i];
                                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(i - lastIndex) >>> 31);
                                    for (int j = 0; j < slotCount; j++) {
                                        if ((slot & 0xffL) < 128L) {
                                            ((HiddenGroupController) keys[(i << 3) + j]).onObserve();
                                            throw null;
                                        }
                                        slot >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (i == lastIndex) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                    // The chain is detached when it has no data set or its owner has gone
                    // inactive.
                    if (chain.getDataSet() == null || ((AccessibilityCursor) chain.owner).getAttachState() == NodeState.Inactive) {
                        chain.detach();
                    }
                    // Both sets and the dirty flag are reset, so the next pass starts empty.
                    removed.clear();
                    visited.clear();
                    state.dirty = false;
                    return unit;
                }
                case 4:
                    return ((FocusRequestNode) target).focusTarget.requestFocus(7);
                case 5: {
                    ForgotPasswordSuccessFragment fragment = (ForgotPasswordSuccessFragment) target;
                    // Ignores repeated clicks within two seconds.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Same two-second throttle as the version screen above.
                    if (uptimeMillis - fragment.lastTimestamp >= 2000L) {
                        fragment.lastTimestamp = uptimeMillis;
                        // Goes back to the library card screen when the flow came from there,
                        // otherwise to the login screen; the `false` argument is passed to each
                        // navigate call.
                        if (((SharedState) fragment.sharedViewModel.getValue()).transition == NavigationTransition.FROM_LIBRARY_CARD) {
                            NavigationFinder.findController(fragment).navigate(ViewIds.libraryCardFragment, false);
                        } else {
                            NavigationFinder.findController(fragment).navigate(ViewIds.loginFragment2, false);
                        }
                    }
                    return unit;
                }
                case 6: {
                    BaseFragment fragment = (OnboardingFragment) target;
                    // Inside the main activity it pops this screen off the back stack; in any
                    // other host it finishes the activity.
                    if (fragment.getHostActivity() instanceof MainActivity) {
                        NavigationFinder.findController(fragment).popBackStack();
                    } else {
                        fragment.getHostActivity().finish();
                    }
                    return unit;
                }
                case 7: {
                    OnboardingFragment fragment = (OnboardingFragment) target;
                    Presenter presenter = Presenter.ONBOARDING;
                    NavigationTransition transition = NavigationTransition.FROM_ONBOARDING;
                    NavigationHelper.navigate(fragment, new OnboardingNavigation(presenter, transition));
                    return unit;
                }
                case 8: {
                    OnboardingFragment fragment = (OnboardingFragment) target;
                    Presenter presenter = Presenter.ONBOARDING;
                    NavigationHelper.navigate(fragment, new NoLibraryCardNavigation(presenter));
                    return unit;
                }
                case 9: {
                    PushNotificationPermissionDialogFragment fragment = (PushNotificationPermissionDialogFragment) target;
                    // Only API 33 and up need the runtime notification permission. Below that, or
                    // when the check returns 0 (granted), the result is recorded as true;
                    // otherwise the request is launched.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (PermissionHelper.checkSelfPermission(fragment.requireContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
                            fragment.setPermissionResult(true);
                        } else {
                            fragment.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        }
                    } else {
                        fragment.setPermissionResult(true);
                    }
                    return unit;
                }
                case 10: {
                    PushNotificationPermissionDialogFragment fragment = (PushNotificationPermissionDialogFragment) target;
                    // Ids 10 and 11 do the same thing: record a refusal, then dismiss.
                    fragment.setPermissionResult(false);
                    fragment.dismissSafely(false, false);
                    return unit;
                }
                case 11: {
                    PushNotificationPermissionDialogFragment fragment = (PushNotificationPermissionDialogFragment) target;
                    fragment.setPermissionResult(false);
                    fragment.dismissSafely(false, false);
                    return unit;
                }
                case 12: {
                    // Argument array for calls with defaults: parameters, then bit masks, then one marker slot.
                    ReflectCallable callable = (ReflectFunction) target;
                    List parameters = callable.getParameters();
                    int size = parameters.size();
                    // Positions hold the extension receiver, if any, plus one slot per parameter.
                    int argumentCount = (callable.hasExtensionReceiver() ? 1 : 0) + size;
                    int valueCount;
                    if (parameters.isEmpty()) {
                        valueCount = 0;
                    } else {
                        Iterator iterator = parameters.iterator();
                        valueCount = 0;
                        while (iterator.hasNext()) {
                            ParameterInfo parameter = (ParameterInfo) iterator.next();
                            // Counts only VALUE and CONTEXT parameters; a count wrapping below
                            // zero is reported as an overflow.
                            if ((parameter.getKind() == ParamKind.VALUE || parameter.getKind() == ParamKind.CONTEXT) && ++valueCount < 0) {
                                CollectionUtil.checkCountOverflow();
                                throw null;
                            }
                        }
                    }
                    valueCount += 31;
                    // Rounds up to one mask per 32 counted parameters. Example: 33 gives
                    // (33+31)/32 = 2, and 0 gives 0.
                    int maskCount = valueCount / 32;
                    // Sized for the arguments, the masks and one trailing slot that stays null.
                    // Example: 2 value parameters with no receiver give 2 + 1 + 1 = 4.
                    Object[] arguments = new Object[argumentCount + maskCount + 1];
                    for (ParameterInfo parameter : (List<ParameterInfo>) parameters) {
                        // Optional parameters not of Unit or void type get the default for their
                        // Java type at their own index, then skip the array check.
                        if (parameter.isOptional() && !ReflectionUtils.isUnitOrVoid(parameter.getType())) {
                            int index = parameter.getIndex();
                            TypeInfo typeInfo = parameter.getType();
                            Type type;
                            // A cached Java type is used when present; otherwise the type is
                            // converted from the type info.
                            if (typeInfo instanceof ParameterizedTypeInfo) {
                                LazyValue javaType = ((ParameterizedTypeInfo) typeInfo).javaType;
                                if (javaType != null) {
                                    type = (Type) javaType.get();
                                } else {
                                    type = null;
                                }
                                if (type == null) {
                                    type = DiffCallback2.toJavaType(typeInfo, false);
                                }
                            } else {
                                type = DiffCallback2.toJavaType(typeInfo, false);
                            }
                            arguments[index] = ReflectionUtils.getDefaultValue(type);
                            continue;
                        }
                        // A parameter that defaults to an array gets a zero-length array of its
                        // component type; a non-array type throws instead.
                        if (parameter.hasDefaultArray()) {
                            int index = parameter.getIndex();
                            Class arrayClass = TypeUtils.toClass(TypeMapper.mapType(parameter.getType()));
                            if (!arrayClass.isArray()) {
                                throw new InvalidTypeException("Cannot instantiate the default empty array of type "
                                        + arrayClass.getSimpleName() + ", because it is not an array type");
                            }
                            Object emptyArray = Array.newInstance(arrayClass.getComponentType(), 0);
                            arguments[index] = emptyArray;
                        }
                    }
                    // Every mask starts as a boxed 0.
                    for (int i = 0; i < maskCount; i++) {
                        arguments[argumentCount + i] = 0;
                    }
                    return arguments;
                }
                case 13: {
                    DatabaseHolder holder = (DatabaseHolder) target;
                    CoroutineScope scope = holder.coroutineScope;
                    // Cancels the coroutine scope first, then requires the tracker to be set
                    // before any connection is closed.
                    if (scope == null) {
                        ArgumentChecks.throwUninitializedProperty("coroutineScope");
                        throw null;
                    }
                    Utils.cancel(scope, null);
                    if (holder.internalTracker == null) {
                        ArgumentChecks.throwUninitializedProperty("internalTracker");
                        throw null;
                    }
                    DbConnection connection = holder.connectionManager;
                    // An unset connection manager is reported by name; otherwise the connection is
                    // closed, then the cursor if one exists.
                    if (connection == null) {
                        ArgumentChecks.throwUninitializedProperty("connectionManager");
                        throw null;
                    }
                    ((SqlConnection) connection.connection).close();
                    Closeable cursor = (ConnectionCursor) connection.cursor;
                    if (cursor != null) {
                        cursor.close();
                    }
                    return unit;
                }
                // Root-detection checks: each returns true when a sign of root is found; failures count as not found.
                case 14: {
                    String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su", "/sbin/magisk"};
                    // Returns true at the first listed path that exists.
                    for (String path : paths) {
                        if (new File(path).exists()) {
                            return true;
                        }
                    }
                    return false;
                }
                case 15: {
                    Process process = null;
                    boolean found = false;
                    try {
                        // True when `which su` prints any line. The process is destroyed on both
                        // the normal and the failure path, and a failure returns whatever was
                        // found before it.
                        process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                        found = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null;
                    } catch (Throwable e) {
                        if (process != null) {
                            process.destroy();
                        }
                        return found;
                    }
                    process.destroy();
                    return found;
                }
                case 16: {
                    Object result;
                    try {
                        File file = new File("/system/.root_check_probe");
                        // A file created under /system shows the partition is writable; it is
                        // deleted right away, and any exception counts as false.
                        boolean created = file.createNewFile();
                        if (created) {
                            file.delete();
                        }
                        result = created;
                    } catch (Throwable e) {
                        result = new Failure(e);
                    }
                    return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
                }
                case 17: {
                    Object result;
                    try {
                        // Scans this process's memory map line by line and stops at the first line
                        // containing any of the three names.
                        ArrayList list = FileUtils.readLines(new File("/proc/self/maps"));
                        boolean found = false;
                        for (String line : (ArrayList<String>) list) {
                            if (StringUtils.contains(line, "magisk", false) || StringUtils.contains(line, "riru", false)
                                    || StringUtils.contains(line, "zygisk", false)) {
                                found = true;
                                break;
                            }
                        }
                        result = found;
                    } catch (Throwable e) {
                        result = new Failure(e);
                    }
                    return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
                }
                case 18: {
                    String tags = Build.TAGS;
                    // True only when the build tags are present and contain "test-keys".
                    return tags != null && StringUtils.contains(tags, "test-keys", false);
                }
                case 19: {
                    String[] paths = {"/system/xbin/busybox", "/system/bin/busybox"};
                    for (String path : paths) {
                        // Returns true at the first listed busybox path that exists.
                        if (new File(path).exists()) {
                            return true;
                        }
                    }
                    return false;
                }
                case 20: {
                    RootDetector detector = (RootDetector) target;
                    List packages = CollectionUtil.listOf(new String[]{"com.topjohnwu.magisk", "com.noshufou.android.su",
                            "eu.chainfire.supersu", "com.koushikdutta.superuser", "com.thirdparty.superuser",
                            "com.kingroot.kinguser", "com.kingo.root", "com.smedialink.oneclickroot",
                            "com.zhiqupk.root.global", "com.alephzain.framaroot", "com.koushikdutta.rommanager",
                            "com.dimonvideo.luckypatcher"});
                    for (Object packageName : packages) {
                        Object packageInfo;
                        try {
                            // Any throwable from the lookup, such as the `NameNotFoundException`
                            // for a package not installed, counts as not found; the first package
                            // that resolves returns true.
                            packageInfo = detector.context.getPackageManager().getPackageInfo((String) packageName, 0);
                        } catch (Throwable e) {
                            packageInfo = new Failure(e);
                        }
                        if (!(packageInfo instanceof Failure)) {
                            return true;
                        }
                    }
                    return false;
                }
                case 21: {
                    Object result;
                    try {
                        ArrayList list = FileUtils.readLines(new File("/proc/mounts"));
                        boolean found = false;
                        for (String line : (ArrayList<String>) list) {
                            // A mount line naming /system together with " rw," means it is mounted
                            // writable.
                            if (StringUtils.contains(line, "/system", false) && StringUtils.contains(line, " rw,", false)) {
                                found = true;
                                break;
                            }
                        }
                        result = found;
                    } catch (Throwable e) {
                        result = new Failure(e);
                    }
                    return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
                }
                case 22: {
                    Map map = MapUtils.of(new Pair("ro.debuggable", "1"), new Pair("ro.secure", "0"));
                    for (Object item : map.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        String key = (String) entry.getKey();
                        String expected = (String) entry.getValue();
                        Object result;
                        try {
                            // Each property is read with getprop and its trimmed first line
                            // compared with the expected value. Example: "0" read for ro.secure
                            // returns true; failures count as no match.
                            Process process = Runtime.getRuntime().exec(new String[]{"getprop", key});
                            String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
                            String value = line != null ? StringUtils.trimmed(line).toString() : null;
                            process.destroy();
                            result = ArgumentChecks.areEqual(value, expected);
                        } catch (Throwable e) {
                            result = new Failure(e);
                        }
                        if (result instanceof Failure) {
                            result = Boolean.FALSE;
                        }
                        if ((Boolean) result) {
                            return true;
                        }
                    }
                    return false;
                }
                default: {
                    Object result;
                    try {
                        // True when getenforce's trimmed output equals "Permissive", ignoring
                        // case; no output or a failure gives false.
                        Process process = Runtime.getRuntime().exec("getenforce");
                        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
                        String mode = null;
                        if (line != null) {
                            mode = StringUtils.trimmed(line).toString();
                        }
                        process.destroy();
                        result = mode != null && mode.equalsIgnoreCase("Permissive");
                    } catch (Throwable e) {
                        result = new Failure(e);
                    }
                    return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
                }
            }
        } catch (Throwable thrown) {
            // Written as `throw` so the compiler sees the branch end, though `sneakyThrow` itself
            // does the throwing.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions unchanged. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type parameter is erased, so the original throwable is rethrown as is,
        // checked or not.
        throw (T) thrown;
    }
}
