/*
 * Shows the activity's location list in a swipe-to-refresh recycler view, with manual Hilt context
 * wrapping and a one-time component lookup on attach. onCreateView inflates the layout with the
 * empty section hidden. onViewCreated builds the adapter, observes items, loading state and
 * messages, then starts a load with false. Pulling to refresh calls load(true).
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager

class SwipeRefreshListFragment : BaseFragment(), GeneratedComponentManagerHolder {

    /**
     * Activity-scoped, so list data outlives this fragment's view and is shared with the activity.
     */
    private val viewModel: LocationsViewModel by activityViewModels()
    private lateinit var listAdapter: ItemListAdapter
    private lateinit var binding: ThreeViewBinding

    private var contextWrapper: FragmentContextWrapper? = null
    private var contextInitialized = false

    /**
     * The check passes on a first attach, when no wrapper exists, or when the existing wrapper
     * unwraps to this same activity.
     */
    override fun onAttach(activity: Activity) {
        mCalled = true

        val context = contextWrapper

        DeviceChecks.checkState(
            context == null ||
                FragmentComponentManager.unwrapContext(context) === activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained."
        )
        initContext()
        injectIfNecessary()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        injectIfNecessary()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState)

        return FragmentContextWrapper(baseLayoutInflater, this).let {
            baseLayoutInflater.cloneInContext(it)
        }
    }

    /**
     * Returns null only when there is neither a host context nor an initialized wrapper; otherwise
     * it returns the wrapper, created on first use.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInitialized) {
            return null
        }
        initContext()
        return contextWrapper
    }

    @Suppress("DuplicatedCode")
    private fun initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentContextWrapper(super.getContext(), this)
            contextInitialized = ContextUtils.isHiltWrapper(super.getContext())
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        HiltDelegate.createFactory(this, super.getDefaultViewModelProviderFactory())

    private val componentLock = Any()

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * Double-checked locking on componentLock keeps this to one FragmentComponentManager when
     * threads race; the volatile field makes the unlocked read see it.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private fun injectIfNecessary() {
        // The flag limits the lookup to the first of the two onAttach overloads to run.
        if (!injected) {
            injected = true
            generatedComponent() as SwipeListInjector
        }
    }

    private var injected = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ThreeViewBinding.inflate(layoutInflater, container)
        // The empty section starts hidden, and nothing in this class shows it again.
        binding.sectionEmpty.root.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Expects refreshing to already hold a value, because the cast to Boolean does not accept
        // null.
        val refreshing = viewModel.refreshing.value as Boolean
        listAdapter = ItemListAdapter(ItemClickListener(this), refreshing)

        binding.recyclerView.apply {
            addListDivider()
            // Inside apply, context resolves to the RecyclerView's own context, not the
            // fragment's.
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }

        viewModel.items.observe(
            viewLifecycleOwner,
            LiveDataObserver { listAdapter.items = it }
        )

        viewModel.loading.observe(
            viewLifecycleOwner,
            LiveDataObserver { listAdapter.loading = it }
        )

        viewModel.message.observe(
            viewLifecycleOwner,
            LiveDataObserver {
                // Null or empty messages are skipped, so no blank toast appears.
                if (!it.isNullOrEmpty()) {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
            }
        )

        // The refresh gesture passes true, unlike the initial load below, which passes false.
        binding.swipeRefresh.setOnRefreshListener { viewModel.load(true) }

        // Load locations.
        viewModel.load(false)
    }
}
