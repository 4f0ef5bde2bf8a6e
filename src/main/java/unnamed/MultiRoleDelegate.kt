/*
 * Serves many unrelated callback interfaces from one class: a constructor fixes [kind] and stores
 * in [target] the object that role works on. Most methods cast [target] to the type they expect,
 * so calling a method that does not match the constructor used fails with a ClassCastException.
 * The roles cover several jobs: reading notification parameters from a Bundle, building the spring
 * and value animations that expand a search bar into a toolbar, merging pointer samples with
 * tracked state, routing list and card events to fragments, attaching a camera preview surface,
 * copying a stream to a file, reading metadata arguments, and padding a navigation rail for window
 * insets. The search-animation methods share one SearchExpandAnimator target and build on each
 * other: createMotions calls createToolbarMotion, computeToolbarOffset and
 * createPlaceholderMotion, and all of these end in createSpringMotion.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.util.TypedValue
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.camera.view.PreviewView

import com.selsanex.core.datamodels.Branding
import com.selsanex.core.datamodels.SearchFilterCategory
import com.selsanex.database.entities.LibraryCard
import com.selsanex.ui.activities.splash.CustomInitialActivity
import com.selsanex.ui.fragments.consortiamembers.MembersFragment
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.navigationrail.NavigationRailView
import com.google.android.material.search.SearchBar

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.MissingFormatArgumentException
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONArray
import org.json.JSONException

/**
 * One class serving several callback roles: [kind] selects the role and [target] holds the
 * object the role acts on.
 */
class MultiRoleDelegate : EventSink, TimestampSource, InsetsPaddingListener, ValueFlow,
    PreviewSurfaceCallback, MetadataArgumentVisitor, LoaderFactory, FileEncoder, QueryTextListener,
    SearchTransitionCallbacks, CardSelectionListener {

    /**
     * Only onEvent and onCardSelected branch on this value. Every other method relies on [target]
     * already holding the type it casts to.
     */
    @JvmField
    val kind: Int

    /**
     * Set by every constructor except the single-Int constructor with role 28, which leaves it
     * null. Because it is a public var, callers can swap the object after construction.
     */
    @JvmField
    var target: Any? = null

    /**
     * Role 26: the target becomes a LongArrayList holding a copy of [initial]. For a 3-element
     * array the new list has count 0, so 3 values are appended at positions 0..2 and count ends at
     * 3.
     */
    constructor(initial: LongArray?) {
        kind = 26
        val list: LongArrayList
        if (initial != null) {
            // The list gets its own copy, so later writes to the caller's array do not reach it.
            val copy = Arrays.copyOf(initial, initial.size)
            list = LongArrayList(copy.size)
            val size = list.count
            if (size < 0) {
                CommonOps.failIndex("")
                throw NullPointerException()
            }
            if (copy.size != 0) {
                val required = copy.size + size
                val storage = list.values
                if (storage.size < required) {
                    // Grows to the larger of the needed size and 1.5 times the current storage.
                    // For example, storage 4 and required 5 give max(5, 6) = 6 slots.
                    list.values = Arrays.copyOf(storage, Math.max(required, storage.size * 3 / 2))
                }
                val grown = list.values
                val currentSize = list.count
                if (size != currentSize) {
                    ArrayOps.copyLongs(grown, grown, copy.size + size, size, currentSize)
                }
                // Appends the copied values starting at index size, which is the list's count
                // before the append.
                ArrayOps.copyLongs(copy, grown, size, 0, copy.size)
                // count is raised only after the values are in place, so the list never reports
                // slots that have not been written.
                list.count += copy.size
            }
        } else {
            // A null array gives an empty list rather than failing.
            list = LongArrayList()
        }
        target = list
    }

    /**
     * Role 17: applyButtonTint reads the branding colours from this view model through [target].
     */
    constructor(viewModel: SearchViewModel) {
        kind = 17
        target = viewModel
    }

    /**
     * Role 9 gets the pointer-state map that mergeRecords reads and updates. Role 15 gets an
     * insertion-ordered set. Role 28 stores nothing. Any other role gets a TimedCache built with
     * 500L.
     */
    constructor(role: Int) {
        kind = role

        when (role) {
            9 -> {
                target = LongKeyedMap<PreviousPointerState>(null)
            }

            15 -> {
                target = LinkedHashSet<Any>()
            }

            28 -> {
            }

            else -> {
                target = TimedCache(500L)
            }
        }
    }

    constructor(role: Int, obj: Any?) {
        kind = role
        target = obj
    }

    /**
     * Role 5: keeps a copy of the bundle, so the notification-parameter methods read a snapshot
     * that later changes to the caller's bundle do not affect.
     */
    constructor(bundle: Bundle) {
        kind = 5
        target = Bundle(bundle)
    }

    /**
     * Role 22: the target starts as a state reference in PENDING. markCreated and resumeCoroutine
     * later treat it as a CreationGate.
     */
    constructor(owner: CreationOwner) {
        kind = 22
        target = StateRefs.create(CreationState.PENDING)
    }

    /**
     * Ignores [factory] and always builds the source over the Resources held in [target].
     */
    override fun createFactory(factory: MultiSourceFactory): ModelSource {
        return ResourceModelSource(target as Resources, ModelSourceDefaults.instance)
    }

    /**
     * Tries the exact key first. Only when that key is absent and starts with "gcm.n." does it try
     * the "gcm.notification." spelling. For example, "gcm.n.title" falls back to
     * "gcm.notification.title" if only the latter exists. If neither key exists, getString returns
     * null.
     */
    fun getParamValue(key0: String): String? {
        var key: String = key0
        val bundle = target as Bundle
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val alternateKey = key.replace("gcm.n.", "gcm.notification.")
            if (bundle.containsKey(alternateKey)) {
                key = alternateKey
            }
        }
        return bundle.getString(key)
    }

    fun getBooleanParam(key: String): Boolean {
        val paramValue: String? = getParamValue(key)
        // Accepts "1" or any string that Kotlin's toBoolean reads as true, which is "true"
        // ignoring case. A null value or any other text gives false.
        return "1" == paramValue || paramValue?.toBoolean() == true
    }

    /**
     * Returns null for a missing or empty value and for text that is not a base-10 int. For
     * example, "12" gives 12, while "1.5" is logged and gives null.
     */
    fun getIntParam(key: String): Int? {
        val paramValue: String? = getParamValue(key)
        if (TextUtils.isEmpty(paramValue)) {
            return null
        }
        try {
            return Integer.parseInt(paramValue)
        } catch (e: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "Couldn't parse value of " + stripGcmPrefix(key) + "(" + paramValue + ") into an int"
            )
            return null
        }
    }

    /**
     * Returns null rather than throwing when the value is missing, empty or not a JSON array, so
     * callers fall back to their default.
     */
    fun getJsonArrayParam(key: String): JSONArray? {
        val paramValue: String? = getParamValue(key)
        if (TextUtils.isEmpty(paramValue)) {
            return null
        }
        try {
            return JSONArray(paramValue)
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "Malformed JSON for key " + stripGcmPrefix(key) + ": " + paramValue + ", falling back to default"
            )
            return null
        }
    }

    /**
     * A literal value for [key] wins. Otherwise key + "_loc_key" names a string resource,
     * formatted with arguments from key + "_loc_args". For example, if "gcm.n.body" is absent,
     * "gcm.n.body_loc_key" is "x" and "gcm.n.body_loc_args" is ["5"], the result is getString of
     * resource x with argument "5".
     */
    fun getLocalizedParam(resources: Resources, packageName: String?, key: String): String? {
        val paramValue: String? = getParamValue(key)
        if (!TextUtils.isEmpty(paramValue)) {
            return paramValue
        }
        val locKey = key + "_loc_key"
        val paramValue2 = getParamValue(locKey)
        if (TextUtils.isEmpty(paramValue2)) {
            return null
        }
        // getIdentifier returns 0 when no string resource of that name exists in [packageName].
        // That case logs and returns null.
        val identifier = resources.getIdentifier(paramValue2, "string", packageName)
        if (identifier == 0) {
            Log.w(
                "NotificationParams",
                stripGcmPrefix(locKey) + " resource not found: " + key + " Default value will be used."
            )
            return null
        }
        val jsonArrayParam = getJsonArrayParam(key + "_loc_args")
        var strArr: Array<String>? = null
        if (jsonArrayParam != null) {
            val length = jsonArrayParam.length()
            // optString turns non-string JSON elements into their text form, so numbers in the
            // argument array become string arguments.
            strArr = Array(length) { i: Int ->
                jsonArrayParam.optString(i)
            }
        }
        // With no argument array, the resource string is returned unformatted.
        val strArr2 = strArr ?: return resources.getString(identifier)
        return try {
            resources.getString(identifier, *strArr2)
        } catch (e2: MissingFormatArgumentException) {
            Log.w(
                "NotificationParams",
                "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(
                    strArr2
                ) + " Default value will be used.", e2
            )
            null
        }
    }

    /**
     * Routing depends on [kind]: role 16 passes saved-search header items on, role 19 turns
     * filter-chip events into category toggles, and every other role treats the event as a
     * settings row. The cast fails if the event type does not match the role.
     */
    override fun onEvent(event: Any?) {
        when (kind) {
            16 -> {
                val item = event as SavedSearchHeaderItem
                (target as SearchTransitionHelper).onSavedSearchAction(item)
            }

            19 -> {
                val chipEvent = event as FilterChipEvent
                val keys = FilterKeys.shared
                val category: SearchFilterCategory? = FilterCategories.fromKey(chipEvent.key)
                // A chip key that FilterCategories cannot map yields null, and the event is
                // dropped without notifying the listener.
                if (category != null) {
                    (target as ResultListener).onResult(CategoryToggleEvent(category))
                }
            }

            else -> {
                val item = event as SettingsRowItem
                (target as ItemProvider).handleNavigationEvent(item)
            }
        }
    }

    /**
     * Every motion built here uses the spring resolved from the theme attribute through the
     * animator's context, with the named style as fallback. The start value is set explicitly,
     * hasStartValue marks it as used, and the target value goes on the spring's finalPosition.
     */
    fun createSpringMotion(view: View, property: AnimatedFloatProperty, startValue: Float, finalValue: Float): SpringMotion {
        val motion = SpringMotion(view, property)
        val spring = MotionResolver.resolveSpring(
            (target as SearchExpandAnimator).context, MotionAttrs.motionSpringFastSpatial,
            MotionStyles.Motion_Material3_Spring_Standard_Default_Spatial
        )
        motion.spring = spring
        motion.startValue = startValue
        motion.hasStartValue = true
        spring.finalPosition = finalValue
        return motion
    }

    /**
     * Measures from the placeholder text view, but switches to the search bar's main text view
     * when the placeholder is empty or the motion runs forward. For example, an offset of 40 runs
     * from 40 to 0 forward and from 0 to 40 in reverse.
     */
    fun createPlaceholderMotion(view: View, forward: Boolean): SpringMotion {
        val helper = target as SearchExpandAnimator
        var textView: TextView = helper.searchBar.placeholderTextView
        if (TextUtils.isEmpty(textView.text) || forward) {
            textView = helper.searchBar.textView
        }

        var offset: Float = (SearchExpandAnimator.textOffset(helper, textView, view) -
                computeToolbarOffset(helper.toolbar)).toFloat()

        // In RTL the text sits at the far edge, so the width difference between the text view and
        // the moving view is added to the offset.
        if (ViewGeometry.isRtl(helper.searchBar)) {
            offset += (textView.width - view.width).toFloat()
        }

        val startValue: Float = if (forward) offset else 0.0f
        val finalValue: Float = if (forward) 0.0f else offset

        return createSpringMotion(view, SpringMotion.TRANSLATION_X, startValue, finalValue)
    }

    /**
     * In LTR the offset is startOffset - paddingStart - marginStart; for example, 48 - 16 - 8 =
     * 24. In RTL it is searchBar.width + startOffset - (container.width - paddingStart -
     * marginStart); for example, 300 + 20 - (400 - 16 - 8) = -56.
     */
    fun computeToolbarOffset(toolbar: Toolbar): Int {
        val helper = target as SearchExpandAnimator
        val startOffset: Int = helper.startOffsetOf(helper.searchBar)
        val container: View = helper.container
        val paddingStart: Int = container.paddingStart
        val marginStart: Int = (toolbar.layoutParams as ViewGroup.MarginLayoutParams).marginStart
        return if (ViewGeometry.isRtl(helper.searchBar)) {
            helper.searchBar.width + startOffset - (container.width - paddingStart - marginStart)
        } else {
            startOffset - paddingStart - marginStart
        }
    }

    /**
     * Animates the toolbar's width between the search bar's width and the container's inner width.
     * For example, container 400, paddings 16 + 16 and margins 8 + 8 give 352, so a forward motion
     * runs from the search bar width to 352. The margins come from helper.toolbar whichever
     * toolbar is passed.
     */
    fun createToolbarMotion(toolbar: Toolbar, forward: Boolean): SpringMotion {
        val helper = target as SearchExpandAnimator
        val width: Int = helper.searchBar.width
        val container: View = helper.container
        val width2: Int = container.width
        val paddingStart: Int = container.paddingStart
        val padding: Int = container.paddingEnd + paddingStart
        val layoutParams = helper.toolbar.layoutParams as ViewGroup.MarginLayoutParams
        val marginStart: Int = layoutParams.marginStart
        val available: Int = width2 - padding - (layoutParams.marginEnd + marginStart)
        val startValue: Float = if (forward) width.toFloat() else available.toFloat()
        val finalValue: Float = if (forward) available.toFloat() else width.toFloat()
        val createSpringMotion =
            createSpringMotion(toolbar, ToolbarWidthProperty(this), startValue, finalValue)
        val motionListener = ToolbarMotionListener(this, forward, toolbar)
        val listeners = createSpringMotion.updateListeners
        // The listener is added only if the list does not already contain an equal one.
        if (!listeners.contains(motionListener)) {
            listeners.add(motionListener)
        }
        return createSpringMotion
    }

    /**
     * Reads the splash attributes from the activity's theme. The animated icon is loaded only when
     * its attribute resolves. The post-splash theme is applied only when its attribute resolves to
     * a nonzero resource id.
     */
    fun applySplashTheme() {
        val theme = TypedValue()
        val editText = (target as CustomInitialActivity)
        val theme1 = editText.getTheme()
        theme1.resolveAttribute(SplashAttrs.windowSplashScreenBackground, theme, true)
        if (theme1.resolveAttribute(SplashAttrs.windowSplashScreenAnimatedIcon, theme, true)) {
            SplashIconLoader.load(editText, theme.resourceId)
        }
        theme1.resolveAttribute(SplashAttrs.splashScreenIconSize, theme, true)
        val resolveAttribute = theme1.resolveAttribute(SplashAttrs.postSplashScreenTheme, theme, true)
        val i = theme.resourceId
        if (resolveAttribute && i != 0) {
            editText.setTheme(i)
        }
    }

    /**
     * Returns a copy that keeps only keys with the prefix tested below plus "from". The loop walks
     * the original's key set and removes entries from the copy, so the set being iterated is never
     * modified.
     */
    fun stripNonEssentialKeys(): Bundle {
        val bundle = target as Bundle
        val bundle2 = Bundle(bundle)
        for (next in bundle.keySet()) {
            if (next.startsWith("google.c.a.") || next == "from") {
            } else {
                bundle2.remove(next)
            }
        }
        return bundle2
    }

    /**
     * For each sample, the previous values come from the stored state for its id. A pointer with
     * no stored state uses its own uptime and position and is treated as previously up. After each
     * change is built, pressed pointers are stored and released ones are removed, so the map only
     * tracks pointers that are down. For example, id 7 down at 100 then up at 116 produces a
     * second change with previous uptime 100 and previousDown true, after which id 7 is dropped.
     */
    @Suppress("UNCHECKED_CAST")
    fun mergeRecords(holder: TypedHolder, positions: SystemPropertyCache): PointerEventBatch {
        val previousStates = target as LongKeyedMap<PreviousPointerState>
        val samples = holder.target as List<*>
        val changes = LongKeyedMap<PointerChange>(samples.size)
        val size = samples.size
        for (i in 0 until size) {
            val sample = samples[i] as PointerSample
            val id = sample.id
            val previous = previousStates.get(id)
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                // Stored states keep the screen position, which [positions] converts back at read
                // time.
                previousPosition = positions.convertPosition(previous.positionOnScreen)
            }
            val changeId = sample.id
            changes.put(
                changeId,
                PointerChange(
                    changeId, sample.uptime, sample.position, sample.down, sample.pressure,
                    previousUptime, previousPosition, previousDown, sample.pointerType, sample.hoverFlag,
                    sample.history, sample.scrollDelta, sample.originalPosition, sample.classification
                )
            )
            val down = sample.down
            if (down) {
                previousStates.put(id, PreviousPointerState(sample.uptime, sample.positionOnScreen, down))
            } else {
                previousStates.remove(id)
            }
        }
        return PointerEventBatch(changes, holder)
    }

    /**
     * getAndSet stores CREATED unconditionally, before the previous state is inspected.
     */
    fun markCreated() {
        val gate = target as CreationGate
        val created = CreationState.CREATED
        if (CreationGate.STATE_UPDATER.getAndSet(gate, created) == CreationState.CREATING) {
            throw NullPointerException()
        }
    }

    /**
     * [target] here is a holder whose own target is the search view model. The query, the current
     * search request and the controller are handed to a SubmitSearchTask launched in the
     * controller's scope.
     */
    fun onSubmit(query: String) {
        val viewModel = (target as ViewModelHolder).target as SearchViewModel
        val u0: DirectorController = viewModel.directorController
        val r0 = viewModel.searchRequest
        CoroutineLaunchers.launch(
            u0.scope,
            null,
            null,
            SubmitSearchTask(query, r0, u0, null),
            3
        )
    }

    /**
     * Leaves the views in their end state. Forward ends fully grown and opaque. Reverse ends with
     * the background hidden and the search bar visible again. Both paths hide the dummy toolbar
     * and reset the mirror text view to wrap its content.
     */
    override fun onTransitionFinished(forward: Boolean) {
        val helper = target as SearchExpandAnimator
        val growthView = helper.backgroundView
        if (forward) {
            SearchExpandAnimator.setGrowthProgress(helper, 1.0f)
            growthView.alpha = 1.0f
        } else {
            SearchExpandAnimator.setGrowthProgress(helper, 0.0f)
            growthView.alpha = 0.0f
            helper.searchBar.visibility = View.VISIBLE
        }
        helper.dummyToolbar.visibility = View.INVISIBLE
        val mirrorTextView = helper.mirrorTextView
        val layoutParams = mirrorTextView.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        mirrorTextView.layoutParams = layoutParams
    }

    override fun getTimestamp(): Long {
        return (target as TimestampedFrame).timestamp
    }

    /**
     * When called off the main thread, reposts itself through a DeferredCall on the view's main
     * executor and returns. All of the view updates below therefore run on the main thread.
     */
    override fun onSurfaceRequested(request: SurfaceRequestInfo) {
        if (!ThreadChecks.isMainThread()) {
            (target as PreviewView).context.mainExecutor.execute(DeferredCall(12, this, request))
            return
        }
        CameraLog.debug("PreviewView", "Surface requested by Preview.")
        val camera = request.camera
        (target as PreviewView).o0 = camera.info()
        val rectHolder = (target as PreviewView).n0
        val rect: Rect = camera.info().sensorRect()

        Rational(rect.width(), rect.height())
        // The sensor rect is written under the holder's lock, because other threads may read it.
        synchronized(rectHolder) {
            rectHolder.sensorRect = rect
        }
        request.setTransformationListener((target as PreviewView).context.mainExecutor, CallbackTask(this, camera, request, 5))
        val view: PreviewView = target as PreviewView
        val implementation = view.L
        val mode = view.H
        // The implementation is kept only when it is already a SurfacePreviewImplementation and
        // PreviewView.b returns false. Otherwise it is rebuilt: a TexturePreviewImplementation
        // when b returns true, else a SurfacePreviewImplementation. For example, a texture
        // implementation with b false is replaced by a surface one.
        if (implementation !is SurfacePreviewImplementation || PreviewView.b(request, mode)) {
            val view1: PreviewView = target as PreviewView
            val useTexture = PreviewView.b(request, view1.H)
            val view2: PreviewView = target as PreviewView
            val transformer = view2.Q
            val newImplementation: PreviewImplementation
            if (useTexture) {
                val texture = TexturePreviewImplementation(view2, transformer)
                newImplementation = texture
                // A fresh texture implementation starts unreleased, with an empty pending-release
                // reference.
                texture.released = false
                texture.pendingRelease = AtomicReference()
            } else {
                newImplementation = SurfacePreviewImplementation(view2, transformer)
            }
            view1.L = newImplementation
        }
        val view1: PreviewView = target as PreviewView
        // The observer is saved in m0 and registered for camera state changes on the main executor
        // before the surface is attached.
        val observer = StreamStateObserver(camera.info(), view1.l0, view1.L)
        (target as PreviewView).m0.set(observer)
        camera.stateObservable().addObserver((target as PreviewView).context.mainExecutor, observer)
        (target as PreviewView).L.attachSurface(request, CallbackTask(this, observer, camera, 6))
        val view2: PreviewView = target as PreviewView
        // M is added as a child only if it is not already one, so repeated requests do not add it
        // twice.
        if (view2.indexOfChild(view2.M) == -1) {
            val view3: PreviewView = target as PreviewView
            view3.addView(view3.M)
        }
    }

    /**
     * A null query filters with an empty string. Returning false leaves the event to any other
     * handler.
     */
    override fun onSearch(query: String?): Boolean {
        (target as MembersFragment).viewModel.filterMembers(query ?: "")
        return false
    }

    override fun onHidden() {
    }

    /**
     * Starts all parts at once. Forward, the first animator starts immediately and the background
     * fade waits staggerDelay; in reverse the two delays swap. Forward uses interpolatorOut on the
     * immediate animators and interpolatorIn on the delayed one, and reverse swaps them as well.
     */
    override fun createTransitionAnimator2(forward: Boolean): AnimatorSet {
        val animatorSet = AnimatorSet()
        val valueAnimator = createTransitionAnimator(forward)
        val helper = target as SearchExpandAnimator
        val editText: View = helper.editText
        val staggerDelay: Int = helper.staggerDelay
        val interpolatorIn: TimeInterpolator = helper.interpolatorIn
        val interpolatorOut: TimeInterpolator = helper.interpolatorOut
        val duration: Int = helper.duration
        valueAnimator.duration = duration.toLong()
        valueAnimator.startDelay = if (forward) 0L else staggerDelay.toLong()
        valueAnimator.interpolator = if (forward) interpolatorOut else interpolatorIn
        valueAnimator.addUpdateListener(TransitionUpdateListener(this, 1))

        val valueAnimator2 = createTransitionAnimator(forward)
        valueAnimator2.duration = duration.toLong()
        valueAnimator2.startDelay = if (forward) staggerDelay.toLong() else 0L
        valueAnimator2.interpolator = if (forward) interpolatorIn else interpolatorOut
        valueAnimator2.addUpdateListener(ViewPropertyUpdater.alphaOf(helper.backgroundView))

        val valueAnimator3 = createTransitionAnimator(forward)
        valueAnimator3.duration = duration.toLong()
        valueAnimator3.interpolator = if (forward) interpolatorOut else interpolatorIn
        valueAnimator3.addUpdateListener(TransitionUpdateListener(this, 0))

        val fromView: View = if (forward) helper.searchBar.textView else editText
        val toView: View = if (!forward) helper.searchBar.textView else editText
        // Animates an int width from the current text view to the one shown at the end. Which view
        // is which depends on [forward].
        val valueAnimator5 = ValueAnimator.ofInt(fromView.width, toView.width)
        valueAnimator5.duration = duration.toLong()
        valueAnimator5.interpolator = if (forward) interpolatorOut else interpolatorIn
        valueAnimator5.addUpdateListener(TransitionUpdateListener(this, 2))

        val searchBarAnimator = SearchExpandAnimator.createSearchBarAnimator(helper, forward)

        // Slides and fades the app bar's sibling views next to the search bar.
        val siblingsSet = AnimatorSet()
        val appBarLayoutParentIfExists: View? = helper.searchBar.appBarLayoutParentIfExists
        val searchBar: SearchBar? = helper.searchBar
        // Without an app bar parent the sibling set stays empty, and playing it together with the
        // rest has no effect.
        if (searchBar != null && appBarLayoutParentIfExists != null) {
            val startSiblingViewId: Int = searchBar.startSiblingViewId
            val startView: View?
            if (startSiblingViewId != -1) {
                startView = appBarLayoutParentIfExists.findViewById<View>(startSiblingViewId)
            } else {
                val parent: ViewParent? = helper.searchBar.parent
                startView = if (parent !is Toolbar) {
                    null
                } else {
                    ToolbarChildren.findStartView(parent)
                }
            }
            val endSiblingViewId: Int = helper.searchBar.endSiblingViewId
            val endView: View?
            if (endSiblingViewId != -1) {
                endView = appBarLayoutParentIfExists.findViewById<View>(endSiblingViewId)
            } else {
                val parent2: ViewParent? = helper.searchBar.parent
                endView = if (parent2 !is Toolbar) {
                    null
                } else {
                    ToolbarChildren.findEndView(parent2)
                }
            }
            val rtl = ViewGeometry.isRtl(helper.searchBar)
            val width: Int = appBarLayoutParentIfExists.width
            val zero = 0.0f
            if (startView != null) {
                val relativeToAncestor = ViewGeometry.relativeBounds(appBarLayoutParentIfExists, startView)
                // Moves the start sibling fully off its edge. In LTR it shifts by -right; for
                // example, a view with right 56 moves to -56. In RTL it shifts by width - left.
                val xDistance =
                    if (rtl) (width - relativeToAncestor.left).toFloat() else (-relativeToAncestor.right).toFloat()
                val translation = ValueAnimator.ofFloat(if (forward) 0.0f else xDistance, if (!forward) 0.0f else xDistance)
                val views = arrayOf<View>(startView)
                translation.addUpdateListener(ViewPropertyUpdater(CommonOps(25), views))
                siblingsSet.playTogether(translation)
                // Uses the opposite direction, so the siblings fade out from 1 to 0 while the bar
                // expands forward.
                val revealFadeOut: ValueAnimator = createTransitionAnimator(!forward)
                revealFadeOut.addUpdateListener(ViewPropertyUpdater.alphaOf(startView))
                siblingsSet.playTogether(revealFadeOut)
            }
            if (endView != null) {
                val relativeToAncestor2 = ViewGeometry.relativeBounds(appBarLayoutParentIfExists, endView)
                val xDistance2: Float
                if (rtl) {
                    xDistance2 = (-relativeToAncestor2.right).toFloat()
                } else {
                    // In LTR the end sibling shifts right by width - left; for example, width 400
                    // and left 344 give 56.
                    xDistance2 = (width - relativeToAncestor2.left).toFloat()
                }
                val translation = ValueAnimator.ofFloat(if (forward) 0.0f else xDistance2, if (forward) xDistance2 else zero)
                val views = arrayOf<View>(endView)
                translation.addUpdateListener(ViewPropertyUpdater(CommonOps(25), views))
                siblingsSet.playTogether(translation)
                val revealFadeOut: ValueAnimator = createTransitionAnimator(!forward)
                revealFadeOut.addUpdateListener(ViewPropertyUpdater.alphaOf(endView))
                siblingsSet.playTogether(revealFadeOut)
            }
            siblingsSet.duration = duration.toLong()
            siblingsSet.interpolator = Interpolators.DEFAULT
        }
        animatorSet.playTogether(
            valueAnimator,
            valueAnimator2,
            valueAnimator3,
            valueAnimator5,
            searchBarAnimator,
            siblingsSet
        )
        return animatorSet
    }

    override fun onSearch2(query: String?): Boolean {
        (target as MembersFragment).viewModel.filterMembers(query ?: "")
        return false
    }

    override fun onDone() {
    }

    /**
     * Ignores the default card. For a non-default card, role 3 closes the shelves dialog and
     * selects the card; every other role closes the web-view bottom sheet and selects it.
     */
    override fun onCardSelected(card: LibraryCard) {
        val role = kind
        val owner = target
        when (role) {
            3 -> {
                val fragment = owner as MyShelvesFragment
                if (!card.isDefault) {
                    fragment.dialog?.dismissDialog(false, false)
                    fragment.accountViewModel.selectCard(card)
                }
            }

            else -> {
                val fragment = owner as SettingsWebViewFragment
                if (!card.isDefault) {
                    fragment.bottomSheet?.dismissSheet()
                    fragment.webViewModel.selectCard(card)
                }
            }
        }
    }

    // Resumes the creation coroutine; on label 1 the gate must move from PENDING to CREATING.
    fun resumeCoroutine(continuation: ResumeFrame): Any? {
        val frame: CreationAwaitFrame
        // A frame of this type that has the top bit set in its label is reused, with the bit
        // cleared. Any other continuation is wrapped in a new frame.
        if (continuation is CreationAwaitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = CreationAwaitFrame(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        if (label == 0) {
            // throwOnFailure rethrows when the resumed result holds a failure.
            ResultChecks.throwOnFailure(result)
            throw NullPointerException()
        }
        if (label == 1) {
            ResultChecks.throwOnFailure(result)
            if (!(target as CreationGate).compareAndSetState(CreationState.PENDING, CreationState.CREATING)) {
                throw NullPointerException()
            }
            return VoidResult.VALUE
        }
        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
    }

    /**
     * Wraps [sink] and collects from the flow in [target]. The suspension marker is returned as is
     * so the caller suspends; any other outcome becomes VoidResult.VALUE.
     */
    override fun collectFlow(sink: FlowSink, continuation: ResumeHandle): Any? {
        val collect = (target as ValueFlow).collectFlow(CollectorAdapter(sink, 2), continuation)
        return if (collect == SuspendMarker.COROUTINE_SUSPENDED) {
            collect
        } else VoidResult.VALUE
    }

    /**
     * Each key is stored only when its value has the expected type; values of other types are
     * ignored. An id that the lookup does not map falls back to HeaderKind.UNKNOWN, and an empty
     * "xs" string is not stored.
     */
    override fun visitValue(name: SymbolName, value: Any?) {
        val reader = target as HeaderReader
        val key = name.asText()
        if ("k" == key) {
            if (value is Int) {
                val headerKind = HeaderKind.byId()[value] as HeaderKind?
                reader.headerKind = headerKind ?: HeaderKind.UNKNOWN
            }
        } else if ("mv" == key) {
            if (value is IntArray) {
                reader.metadataVersion = value
            }
        } else if ("xs" == key) {
            if (value is String && value.isNotEmpty()) {
                reader.extraString = value
            }
        } else if ("xi" == key) {
            if (value is Int) {
                reader.extraInt = value
            }
        } else if ("pn" == key) {
            // "pn" is accepted but not stored
        }
    }

    override fun visitClassLiteral(name: SymbolName, value: ClassLiteralRef) {
    }

    /**
     * Builds seven motions: a width motion and a horizontal translation for each of the real and
     * dummy toolbars, a vertical translation for the container, and placeholder motions for the
     * edit text and the mirror text view.
     */
    override fun createMotions(forward: Boolean): List<SpringMotion> {
        val helper = target as SearchExpandAnimator
        val dummyToolbar: Toolbar = helper.dummyToolbar
        val toolbar: MaterialToolbar = helper.toolbar
        val toolbarMotion = createToolbarMotion(toolbar, forward)
        val toolbarOffset = computeToolbarOffset(toolbar)
        val toolbarStart = if (forward) toolbarOffset.toFloat() else 0.0f
        val toolbarEnd = if (forward) 0.0f else toolbarOffset.toFloat()
        val translationX = SpringMotion.TRANSLATION_X
        val toolbarTranslation = createSpringMotion(toolbar, translationX, toolbarStart, toolbarEnd)
        val dummyMotion = createToolbarMotion(dummyToolbar, forward)
        val dummyOffset = computeToolbarOffset(dummyToolbar)
        val dummyTranslation = createSpringMotion(
            dummyToolbar, translationX,
            if (forward) dummyOffset.toFloat() else 0.0f,
            if (forward) 0.0f else dummyOffset.toFloat()
        )
        // This is the vertical gap between the search bar and the toolbar. For example, 120 - 24
        // gives 96, so the container moves from 96 to 0 when going forward.
        val verticalDistance = SearchExpandAnimator.verticalOffsetOf(helper, helper.searchBar) -
                SearchExpandAnimator.verticalOffsetOf(helper, toolbar)
        val containerStart = if (forward) verticalDistance else 0
        val containerEnd = if (!forward) verticalDistance else 0
        val containerMotion = createSpringMotion(
            helper.container, SpringMotion.TRANSLATION_Y, containerStart.toFloat(), containerEnd.toFloat()
        )
        val editTextMotion = createPlaceholderMotion(helper.editText, forward)
        val mirrorMotion = createPlaceholderMotion(helper.mirrorTextView, forward)
        return Arrays.asList(
            toolbarMotion, toolbarTranslation, dummyMotion, dummyTranslation,
            containerMotion, editTextMotion, mirrorMotion
        )
    }

    /**
     * Copies the search bar's text and hint to the mirror view. newDrawable gives the dummy
     * toolbar its own drawable rather than sharing the search bar's instance. The dummy menu is
     * cleared first, so the menu id passed to toolbar.m is not applied twice on top of earlier
     * items.
     */
    override fun syncSearchToolbar() {
        val helper = target as SearchExpandAnimator
        val toolbar = helper.dummyToolbar
        val searchTextView: TextView = helper.searchBar.textView
        val mirror = helper.mirrorTextView
        mirror.text = searchTextView.text
        mirror.hint = searchTextView.hint
        mirror.visibility = View.VISIBLE
        if (helper.searchBar.background != null && helper.searchBar.background.constantState != null) {
            toolbar.background = helper.searchBar.background.constantState!!.newDrawable()
        }
        val menu: Menu? = toolbar.getMenu()
        menu?.clear()
        if (SearchExpandAnimator.hasMenu(helper)) {
            toolbar.m(helper.searchBar.getMenuResId())
            SearchExpandAnimator.setUpMenu(helper, toolbar)
        }
    }

    /**
     * "d1" and "d2" get array visitors tagged 0 and 1. Any other name returns null, so that array
     * is skipped.
     */
    override fun visitArray(name: SymbolName): ArrayArgumentVisitor? {
        val key = name.asText()
        if ("d1" == key) {
            return HeaderArrayVisitor(this, 0)
        }
        if ("d2" == key) {
            return HeaderArrayVisitor(this, 1)
        }
        return null
    }

    /**
     * Copies [data] to [file] through a 64 KiB buffer taken from the pool. It returns true only
     * when every write and the close succeed. The input stream is left open for the caller.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val stream = data as InputStream
        val pool = target as BufferPool
        val buffer = pool.get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
            success = true
        } catch (e: IOException) {
            // The failure is logged only when debug logging (level 3) is enabled for this tag, and
            // false is returned.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // Closes again on every path, so the file is also closed after a failed write. Closing
            // a FileOutputStream that is already closed has no effect.
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
            // The buffer goes back to the pool whether or not the copy succeeded.
            pool.put(buffer)
        }
        return success
    }

    override fun visitEnum(name: SymbolName, enumClass: ClassRef, entryName: SymbolName) {
    }

    /**
     * Returning null skips nested annotation arguments.
     */
    override fun visitAnnotation(annotationClass: ClassRef, name: SymbolName): MetadataArgumentVisitor? {
        return null
    }

    /**
     * Sets the starting state before the transition runs. Forward hides the search bar and makes
     * the toolbar and background transparent at growth 0; reverse starts fully grown. The dummy
     * toolbar is shown in both cases.
     */
    override fun setProgress(forward: Boolean) {
        val helper = target as SearchExpandAnimator
        val growthView = helper.backgroundView
        if (forward) {
            SearchExpandAnimator.setGrowthProgress(helper, 0.0f)
            helper.toolbar.alpha = 0.0f
            growthView.alpha = 0.0f
            helper.searchBar.visibility = View.INVISIBLE
        } else {
            SearchExpandAnimator.setGrowthProgress(helper, 1.0f)
            growthView.alpha = 1.0f
        }
        helper.dummyToolbar.visibility = View.VISIBLE
    }

    override fun applyWindowInsets(view: View, insets: InsetsSnapshot, padding: PaddingSpec): InsetsSnapshot {
        val impl = insets.impl
        val systemInsets = impl.getInsets(519)
        val cutoutInsets = impl.getInsets(128)
        val navigationRailView: NavigationRailView = target as NavigationRailView
        val p0 = navigationRailView.p0
        // When p0 is non-null it decides whether to add the top inset; when it is null,
        // fitsSystemWindows decides. The same rule applies to q0 for the bottom and r0 for the
        // start.
        if (p0 ?: navigationRailView.fitsSystemWindows) {
            padding.top += systemInsets.top
        }
        val q0 = navigationRailView.q0
        if (q0 ?: navigationRailView.fitsSystemWindows) {
            padding.bottom += systemInsets.bottom
        }
        val r0 = navigationRailView.r0
        if (r0 ?: navigationRailView.fitsSystemWindows) {
            val rtl: Boolean = ViewGeometry.isRtl(view)
            val start = padding.start
            if (rtl) {
                // Adds the larger of the system and cutout insets on the start side, which is the
                // right side in RTL. For example, LTR with system left 0, cutout left 80 and start
                // 16 gives 96.
                padding.start = Math.max(systemInsets.right, cutoutInsets.right) + start
            } else {
                padding.start = Math.max(systemInsets.left, cutoutInsets.left) + start
            }
        }
        // The end padding is passed on unchanged. The insets are returned without being consumed.
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        return insets
    }

    companion object {
        @JvmStatic
        fun isNotificationFlagSet(extras: Bundle): Boolean {
            return "1" == extras.getString("gcm.n.e") || "1" == extras.getString(
                "gcm.n.e".replace(
                    "gcm.n.",
                    "gcm.notification."
                )
            )
        }

        @JvmStatic
        fun applyButtonTint(binding: SearchActionBinding, delegate: MultiRoleDelegate, context: Context, enabled: Boolean) {
            val button = binding.actionButton as MaterialButton
            button.isEnabled = enabled
            val viewModel: SearchViewModel = delegate.target as SearchViewModel
            var color: String? = null
            if (enabled) {
                val value = viewModel.brandingData.value as Branding?
                color = value?.primaryBrandColor
            } else {
                val value = viewModel.brandingData.value as Branding?
                color = value?.disableColor
            }
            button.backgroundTintList = ColorStateList.valueOf(
                if (color != null && !TextOps.isBlank(color)) {
                    Color.parseColor(color)
                } else context.getColor(AppColors.colorGenericBlue)
            )
        }

        @JvmStatic
        fun stripGcmPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

        @JvmStatic
        fun createTransitionAnimator(forward: Boolean): ValueAnimator {
            if (forward) {
                return ValueAnimator.ofFloat(0.0f, 1.0f)
            }
            return ValueAnimator.ofFloat(1.0f, 0.0f)
        }
    }
}
