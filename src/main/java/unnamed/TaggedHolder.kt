/*
 * Wraps one object in value and implements many unrelated callback and data interfaces; each
 * interface method casts value to the type it needs, so an instance only serves the interfaces
 * that match the object it was built around. Constructors choose that object and set kind. After
 * construction, only toString and onApplyWindowInsets branch on kind; every other method trusts
 * its cast and throws ClassCastException on a mismatch. The companion keeps shared state: a lazily
 * started handler guarded by LOCK, and EMPTY_HOLDER, whose null value is filled on first use with
 * a sign-in button creator proxy. The CodedOutput constructor points the output's writer back at
 * this holder, so schema.writeTo in the protobuf write methods receives this same holder.
 */
package unnamed

import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.database.Cursor
import android.graphics.Typeface
import android.media.Image
import android.net.Uri
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import com.selsanex.database.entities.LibraryCard
import com.selsanex.ui.fragments.checkout.CheckoutFragment
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.zaaa
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.launch
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

/** Wraps one object in [value]; [kind] tells which role the instance plays. */
class TaggedHolder : WindowInsetsListener, MenuCallback,
    BorrowingObserver,
    MenuPresenterCallback,
    PlaneData,
    ContentInfoData,
    ListChangeCallback,
    AssetFetcherFactory,
    ServiceBindingCallback,
    DataLoaderFactory,
    CardSelectionListener,
    TypeHolder,
    CompleterResolver,
    TypefaceCallback,
    ThumbnailQuery {

    /**
     * Fixed at construction. It only selects behaviour in toString and onApplyWindowInsets; the
     * role methods do not check it.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable because getSignInButtonCreator fills it lazily when it starts out null; every other
     * path sets it once in a constructor.
     */
    @JvmField
    var value: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Any kind not listed here gets an empty HashSet, so callers that pass an arbitrary kind
        // still receive a non-null value.
        when (kind) {
            2 -> {
                ProtoRuntime.instance
                var factory: MessageInfoSource
                // The descriptor-based factory is looked up reflectively, so a missing class or
                // failing invoke only swaps in sDefaultExecutor instead of aborting construction.
                try {
                    factory = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as MessageInfoSource
                } catch (e: Exception) {
                    factory = sDefaultExecutor
                }
                // Both factories go into one composite, with the generated factory first in the
                // array.
                val factories = arrayOf<MessageInfoSource>(ProtoMessageInfoFactory.GENERATED, factory)
                val composite = CompositeMessageInfoSource()
                composite.sources = factories
                DatastoreCharsets.UTF8
                value = composite
            }
            13 -> {
                value = AtomicReference<Any?>(null)
            }
            26 -> {
                Objects.requireNonNull(TimeUnit.MINUTES)
                val ticker = SystemTicker.DEFAULT
                Objects.requireNonNull(ticker)
                value = ExpiringCache(ticker)
            }
            else -> {
                value = HashSet<Any?>()
            }
        }
    }

    /**
     * Leaves value null; EMPTY_HOLDER is built this way so that getSignInButtonCreator can fill
     * value on first use.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * The handler runs on the given looper; getHandlerInstance passes a dedicated background
     * looper here.
     */
    constructor(looper: Looper) {
        kind = 1
        val handler = LooperHandler(looper)
        Looper.getMainLooper()
        value = handler
    }

    constructor(client: com.google.android.gms.common.internal.a) {
        kind = 14
        Objects.requireNonNull(client)
        value = client
    }

    constructor(target: BoundTarget, options: BindingOptions) {
        kind = 9
        value = target
    }

    constructor(output: CodedOutput?) {
        kind = 22
        WireCharsets.UTF8
        // A null output is reported through throwNullArgument before the NullPointerException, so
        // the holder never wraps a missing output.
        if (output == null) {
            ProtoChecks.throwNullArgument("output")
            throw NullPointerException()
        }
        value = output
        // Storing this holder as the writer lets schema.writeTo, called from writeGroup and
        // writeMessage, receive this same holder.
        output.writer = this
    }

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    constructor(info: ContentInfo) {
        kind = 27
        Objects.requireNonNull(info)
        value = info
    }

    companion object {
        @Volatile
        @JvmField
        var sInstance: TaggedHolder? = null

        /**
         * Guards the check-then-create of sHandler in getHandlerInstance.
         */
        @JvmField
        val LOCK = Any()

        /**
         * Fallback factory for kind 2 when the descriptor factory cannot be loaded.
         */
        @JvmField
        val sDefaultExecutor: ProtoMessageInfoFactory
            = ProtoMessageInfoFactory(1)

        /**
         * Only the file path column is requested in queryThumbnail.
         */
        @JvmField
        val DATA_PROJECTION: Array<String> = arrayOf("_data")

        @JvmField
        val EMPTY_HOLDER: TaggedHolder

        init {
            // Kind 4 with a null value; createSignInButton relies on this shared instance to load
            // and cache the creator once.
            EMPTY_HOLDER = TaggedHolder(4, false)
        }

        @JvmField
        var sHandler: TaggedHolder? = null

        /**
         * Returns at once without waiting for the callable. The callable runs on the shared
         * executor wrapped in a kind 20 runnable, and the returned task belongs to the same
         * TaskSource handed to that runnable.
         */
        @JvmStatic
        public fun submitAsync(callable: Callable<*>): ResultTask {
            val f = TaskSource()
            val v = TaggedRunnable(20, callable, f)
            SharedExecutor.INSTANCE.execute(v)
            return f.task
        }

        @JvmStatic
        @Throws(CreatorException::class)
        public fun createSignInButton(context: Context, size: Int, color: Int): View {
            val holder = EMPTY_HOLDER
            // Any failure, whether loading the creator or building the button, is rethrown as a
            // CreatorException that carries the size and colour.
            try {
                val request: zaaa = zaaa(1, size, color, null)
                val wrapper = RemoteObjectWrapper(context)
                val creator = holder.getSignInButtonCreator(context) as SignInButtonCreatorProxy
                return RemoteObjectWrapper.unwrap(creator.newSignInButton(wrapper, request)) as View
            } catch (e: Exception) {
                val sizeLength = size.toString().length
                val colorLength = color.toString().length
                // 42 is the combined length of the two fixed text pieces, 31 and 11 characters.
                // For size 48 and color 0 the capacity is 42 + 2 + 1 = 45, exactly the length of
                // the message.
                val capacity = 42 + sizeLength + colorLength
                val sb = StringBuilder(capacity)
                val withPrefix = sb.append("Could not get button with size ")
                val withSize = withPrefix.append(size)
                val withSeparator = withSize.append(" and color ")
                val withColor = withSeparator.append(color)
                val s = withColor.toString()
                val exception = CreatorException(s, e)
                throw exception
            }
        }

        @JvmStatic
        public fun getHandlerInstance(): TaggedHolder {
            // The null check and the creation share one lock, so at most one handler thread is
            // started no matter how many threads call this first.
            return synchronized(LOCK) {
                if (sHandler == null) {
                    // The second argument is the thread priority. The thread is started before
                    // getLooper, which then returns its looper.
                    val handlerThread = HandlerThread("MLHandler", 9)
                    handlerThread.start()
                    val looper = handlerThread.getLooper()
                    val mlHandler = TaggedHolder(looper)
                    sHandler = mlHandler
                }
                sHandler!!
            }
        }

        @JvmStatic
        public fun asSignInButtonCreator(binder: IBinder?): SignInButtonCreatorProxy? {
            // A null binder yields null instead of a proxy.
            if (binder == null) return null
            val queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator")
            // When the binder lives in this process, queryLocalInterface returns the
            // implementation directly and no proxy is built.
            if (queryLocalInterface is SignInButtonCreatorProxy) {
                return queryLocalInterface
            }
            val proxy = SignInButtonCreatorProxy(binder, "com.google.android.gms.common.internal.ISignInButtonCreator", 0)
            return proxy
        }

        /**
         * The six arguments go to the platform obtain in order (row index, row span, column index,
         * column span, heading, selected), and the result is wrapped as kind 5.
         */
        @JvmStatic
        public fun createCollectionItem(i: Int, i1: Int, i2: Int, i3: Int, z: Boolean, z1: Boolean) =
            TaggedHolder(
                5,
                AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    i, i1, i2, i3,
                    z, z1
                )
            );
    }

    /**
     * The destination comes from the event; the fragment read from value is passed to the
     * navigator as it is.
     */
    override fun showBorrowingItem(item: Any?) {
        val event = item as BorrowingNavigationEvent
        val fragment = this.value as BorrowingFragment?
        val request = BorrowingFragment.buildBorrowingRequest(event.destination)
        FragmentNavigator.navigate(fragment, request)
    }

    override fun openOverflowMenu(vm: MenuModel): Boolean {
        val delegate = this.value as WindowDelegate
        val callback = delegate.window.callback
        // 108: the support action bar feature id
        callback?.onMenuOpened(108, vm)
        // Returns true even when the window has no callback, so the caller always treats the menu
        // open as handled.
        return true
    }

    public fun handleUncaughtException(settingsProvider: SettingsProvider, thread: Thread, e: Throwable) {
        val controller = this.value as CrashlyticsController

        // Locking the controller makes concurrent crashes get handled one after another.
        synchronized(controller) {
            val s = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", s, null)
            }
            CrashlyticsThreads.checkBackgroundThread()
            val currentTimeMillis = System.currentTimeMillis()
            val worker = controller.workerHolder.worker as CrashlyticsWorker
            val task = UncaughtExceptionTask(controller, currentTimeMillis, e, thread, settingsProvider)
            // Each task is chained after the current tail under tailLock, so new work queues
            // behind earlier tasks on the worker executor.
            val resultTask = synchronized(worker.tailLock) {
                worker.tail = worker.tail.continueWithTask(worker.executor, TaggedContinuation(15, task))
                worker.tail
            }
            // Blocks the crashing thread until the chained task finishes; a timeout or any other
            // failure is only logged, so this method never rethrows.
            try {
                TaskAwaiter.await(resultTask)
            } catch (e1: TimeoutException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Cannot send reports. Timed out while fetching settings.", null
                )
            } catch (e1: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1)
            }
        }
    }

    @Throws(ProtoWriteException::class)
    fun writeBytes(fieldNumber: Int, bytes: ByteStringValue) {
        val output = value as CodedOutput
        // Wire type 2 marks a length-delimited field.
        output.writeTag(fieldNumber, 2)
        output.writeBytes(bytes)
    }

    @Throws(ProtoWriteException::class)
    fun writeGroup(fieldNumber: Int, message: Any, schema: MessageSchema) {
        val output = value as CodedOutput
        val protoMessage = message as ProtoMessage
        // An opening tag with wire type 3 and a closing tag with wire type 4 around the schema
        // output frame the group; both use the same field number.
        output.writeTag(fieldNumber, 3)
        schema.writeTo(protoMessage, output.writer)
        output.writeTag(fieldNumber, 4)
    }

    @Throws(ProtoWriteException::class)
    fun writeMessage(fieldNumber: Int, message: Any, schema: MessageSchema) {
        val output = value as CodedOutput
        val protoMessage = message as ProtoMessage
        output.writeTag(fieldNumber, 2)
        // The length prefix must come before the body and is computed with the same schema that
        // writes it, so both must agree or readers would misframe the following fields.
        output.writeUInt32NoTag(protoMessage.getSerializedSize(schema))
        schema.writeTo(protoMessage, output.writer)
    }

    override fun onReportServiceBinding(result: ConnectionResult) {
        // A zero L takes the first branch and returns early. Any other value reaches the failure
        // listener, and the result is dropped silently when o is null.
        val succeeded = result.L == 0
        val client = value as com.google.android.gms.common.internal.a
        if (succeeded) {
            client.g(null, client.x)
            return
        }
        val adapter = client.o
        if (adapter != null) {
            (adapter.listener as ConnectionFailedListener).onConnectionFailed(result)
        }
    }

    /**
     * All four content properties read the kind 27 ContentInfo through this getter.
     */
    override val contentInfo: ContentInfo
        get() = value as ContentInfo

    override val clip: ClipData
        get() = contentInfo.clip

    override val source: Int
        get() = contentInfo.source

    override val flags: Int
        get() = contentInfo.flags

    /**
     * The three plane getters read the same Image.Plane. A pixel's byte offset is y * rowStride +
     * x * pixelStride; with rowStride 1920 and pixelStride 2, pixel (3, 2) starts at byte 3846.
     */
    override val buffer: ByteBuffer
        get() = (value as Image.Plane).buffer

    override val rowStride: Int
        get() = (value as  Image.Plane).rowStride

    override val pixelStride: Int
        get() = (value  as  Image.Plane).pixelStride

    override fun onTypefaceLoaded(typeface: Typeface) {
        val target = value as TypefaceTarget
        // The state is refreshed only when the target reports that it accepted the typeface.
        val applied = target.applyTypeface(typeface)
        if (applied) {
            target.refreshState(false);
        }
    }

    /**
     * Uses neither value nor kind; each call opens a new fetcher for the given manager and path.
     */
    override fun openFont(manager: AssetManager, path: String): AssetFetcher {
        val fetcher = AssetStreamFetcher(manager, path, 1)
        return fetcher
    }

    override fun attachCompleter(completer: FutureCompleter): Any {
        val future = CompleterFuture(completer)
        // The kind 21 delegate wrapping the future is registered as the cancel listener before the
        // future is returned.
        completer.addCancelListener(TaggedDelegate(21, future))
        return future
    }

    override val type: Type
        get() = value as Type

    override fun createLoader(registry: DataLoaderRegistry?): DataLoader {
        // The registry is ignored. The loader receives the AssetManager from value and this
        // holder.
        return AssetDataLoader(0 ,value as AssetManager, this)
    }

    override fun queryThumbnail(uri: Uri): Cursor? {

        // The image id is the URI's last segment; for a URI ending in /42 the selection argument
        // is "42".
        val strArr: Array<String?> = arrayOf(uri.lastPathSegment)
        val query =
            (this.value as ContentResolver).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION, "kind = 1 AND image_id = ?", strArr, null)
        return query
    }

    /**
     * This and the three notify methods below forward position and count unchanged to a_2 of the
     * wrapped object.
     */
    override fun notifyItemRangeInserted(position: Int, count: Int) {
        (value as androidx.recyclerview.widget.g).a_2.c(position, count)
    }

    override fun notifyItemRangeRemoved(position: Int, count: Int) {
        (value as androidx.recyclerview.widget.g).a_2.e(position, count)
    }

    override fun notifyItemRangeChanged(position: Int, count: Int) {
        (value as androidx.recyclerview.widget.g).a_2.f(position, count)
    }

    override fun notifyItemRangeChangedPayload(position: Int, count: Int, payload: Any?) {
        (value as androidx.recyclerview.widget.g).a_2.d(position, count, payload)
    }

    override fun onCardSelected(libraryCard: LibraryCard) {
        val checkoutFragment = value as CheckoutFragment;
        // Selecting the default card does nothing. For any other card the dialog is dismissed
        // first, when present, and the view model then records the choice.
        if (!libraryCard.isDefault) {
            val selectedCard = checkoutFragment.cardDialog
            selectedCard?.dismissInternal(false, false)

            val checkoutViewModel = checkoutFragment.getCheckoutViewModel()
            checkoutViewModel.selectCard(libraryCard)
        }
    }

    override fun onMenuItemClick(
        vm: MenuModel,
        menuItem: MenuItem
    ): Boolean {
        val actionMenuView: ActionMenuView
        actionMenuView = value as ActionMenuView
        // Without G0 the click is reported as unhandled.
        val clickListener = actionMenuView.G0
        if (clickListener != null) {
            val toolbar = (clickListener as ToolbarClickBridge).toolbar as Toolbar
            // registered menu providers get the item first
            val providers = toolbar.M0.menuProviders as CopyOnWriteArrayList<*>
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during dispatch do not disturb the loop.
            for (entry in providers) {
                if ((entry as MenuProviderEntry).provider.onItemSelected()) {
                    return true
                }
            }
            // Reached only when no provider consumed the item; with no O0 the result is false.
            val itemClickListener = toolbar.O0
            if (itemClickListener != null) {
                val controller = (itemClickListener as ToolbarClickForwarder).target as ToolbarBarController
                return controller.windowCallback.onMenuItemSelected(0, menuItem)
            }
            return false
        }
        return false
    }

    /**
     * The closing flag is ignored; the action menu is closed in every case.
     */
    override fun setMenuVisible(vm: MenuModel, closing: Boolean) {
        (value as WindowDelegate).closeActionMenu(vm)
    }

    /**
     * Nothing happens when B0 is null.
     */
    override fun onMenuChanged(vm: MenuModel) {
        (value as ActionMenuView).B0?.onMenuChanged(vm);
    }

    override fun toString(): String {
        when (this.kind) {
            27 -> {
                val value = value as ContentInfo
                // Kind 27 prints the wrapped ContentInfo; every other kind uses the default object
                // string.
                return "ContentInfoCompat{$value}"
            }
            else -> {
                return super.toString()
            }
        }
    }

    @Throws(CreatorException::class)
    fun getSignInButtonCreator(context: Context): Any {
        // The creator is loaded only once; later calls return the cached proxy from value.
        if (value == null) {
            GmsPreconditions.checkNotNull(context)
            PlayServicesVersion.CODE

            var remoteContext: Context? = null;
            try {
                // A NameNotFoundException leaves remoteContext null, which becomes the
                // CreatorException below.
                remoteContext = context.createPackageContext("com.google.android.gms", 3);
            } catch (e: PackageManager.NameNotFoundException) {
                // handled below as a missing remote context
            }

            if (remoteContext == null) {
                throw CreatorException("Could not get remote context.");
            } else {
                val classLoader = remoteContext.getClassLoader();
                try {

                    val creatorClass = classLoader.loadClass("com.google.android.gms.common.ui.SignInButtonCreatorImpl");
                    val newInstance = creatorClass.newInstance();

                    // The loaded instance is adapted through asSignInButtonCreator and cached
                    // before the final cast.
                    value = TaggedHolder.asSignInButtonCreator(newInstance as IBinder?);

                } catch (cne: ClassNotFoundException) {
                    throw CreatorException("Could not load creator class.", cne);
                } catch (ie: InstantiationException) {
                    throw CreatorException("Could not instantiate creator.", ie);
                } catch (ae: IllegalAccessException) {
                    throw CreatorException("Could not access creator.", ae);
                }
            }
        }

        return value as SignInButtonCreatorProxy;
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsState
    ): WindowInsetsState {

        when (this.kind) {
            10 -> {
                val layout = value as AppBarLayout;
                // Insets are kept only when the layout fits system windows; otherwise null is
                // stored.
                val lastInsets: WindowInsetsState? = if (layout.getFitsSystemWindows()) insets else null

                // Redraw work happens only when the stored value changes, so repeated identical
                // insets cost nothing.
                if (!Objects.equals(layout.m0, lastInsets)) {
                    layout.m0 = lastInsets
                    // Drawing is skipped unless D0 is set and there is a positive top inset. With
                    // D0 set and a top inset of 24 the layout draws; with an inset of 0 it does
                    // not.
                    val bool = !(layout.D0 != null && layout.getTopInset() > 0)

                    layout.setWillNotDraw(bool);
                    layout.requestLayout();
                }

                return insets;
            }

            else -> {
                // Any kind other than 10 treats value as a sheet dialog.
                val dialog = value as SheetDialog;

                val bottomSheetPaddingDelegateViewBottom = dialog.edgeToEdgeCallback;
                // The old callback is removed first, so each insets pass leaves at most one
                // edge-to-edge callback in f1.
                if (bottomSheetPaddingDelegateViewBottom != null) {

                    dialog.sheetBehavior.f1.remove(bottomSheetPaddingDelegateViewBottom);
                }

                val sheetBehavior = dialog.sheetBehavior;

                val insetsCallback = SheetInsetsCallback(dialog.sheetContainer, insets);

                dialog.edgeToEdgeCallback = insetsCallback;
                val window = dialog.getWindow();

                // The new callback is applied to the window before being registered.
                insetsCallback.applyToWindow(window);

                val lViewCallback = dialog.edgeToEdgeCallback;

                val callbacks = sheetBehavior.f1
                // The contains check keeps the same callback from being added twice.
                if (!callbacks.contains(lViewCallback)) {
                    callbacks.add(lViewCallback)
                }

                return insets;
            }
        }
    }
}
