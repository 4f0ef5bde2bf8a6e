package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.core.datamodels.LocationData
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment

/**
 * The locations screen's list page: the (filtered) locations of its parent's view model, by name,
 * with their distance from the device when the location permission is granted (LocationListCallback).
 */
class LocationListFragment : Fragment() {
    lateinit var listAdapter: LocationListAdapter
    lateinit var binding: FragmentLocationBinding
    /** The locations screen, which a row's details open from. */
    @JvmField
    var hostFragment: BaseFragment? = null
    var locationEnabled = false
        private set

    /** The location permissions' request; once granted, the device's position is read. */
    @JvmField
    val settingsSuccessCallback = PermissionLauncher(registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        if (granted.values.any { it }) {
            // The fused location provider's last fix: on this host, the device's location stand-in.
            standin.LocationStandIn.currentLocation()?.let { getViewModel().onDeviceLocation(it) }
        }
    })

    /** The system's dialog that turns location on; then the permissions are asked. */
    @JvmField
    val settingsFailureCallback: PermissionLauncher = PermissionLauncher(registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            LocationPermissionHelper.checkLocationSettings(requireContext(), requireActivity(), settingsSuccessCallback, this.settingsFailureCallback)
        }
    })

    /** The system's location settings. */
    @JvmField
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    fun getViewModel(): LocationsViewModel = (requireParentFragment() as LocationsFragment).getLocationsViewModel()

    fun setLocationEnabled(enabled: Boolean) {
        locationEnabled = enabled
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLocationBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        hostFragment = parentFragment as? BaseFragment
        val rowClick = LocationListCallback(this, 0)
        listAdapter = LocationListAdapter { data -> rowClick.invoke(data) }
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = listAdapter
        val viewModel = getViewModel()
        viewModel.filteredSelection.observe(viewLifecycleOwner) { list ->
            listAdapter.submitList((list as? List<*>)?.filterIsInstance<LocationData>().orEmpty())
        }
        // Once the list is loaded the device's location is asked for (3); its position sorts the
        // list by distance (4, then 1).
        viewModel.loadState.observe(viewLifecycleOwner, ObserverAdapter(16, LocationListCallback(this, 3)))
        viewModel.userLocation.observe(viewLifecycleOwner, ObserverAdapter(16, LocationListCallback(this, 4)))
        viewModel.refreshing.observe(viewLifecycleOwner, ObserverAdapter(16, LocationListCallback(this, 5)))
        viewModel.scrollToTop.observe(viewLifecycleOwner, ObserverAdapter(16, LocationListCallback(this, 6)))
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
    }
}

/** One row per location: its name, and its distance when known; a tap hands the location to [onClick]. */
class LocationListAdapter(val onClick: (LocationData) -> Unit) : ListAdapter<LocationData, LocationListAdapter.Row>(object : DiffUtil.ItemCallback<LocationData>() {
    override fun areItemsTheSame(oldItem: LocationData, newItem: LocationData) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: LocationData, newItem: LocationData) =
        oldItem == newItem && oldItem.distanceDisplayText == newItem.distanceDisplayText
}) {
    class Row(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(LayoutResources.item_location_card, parent, false) as TextView)

    override fun onBindViewHolder(holder: Row, position: Int) {
        val location = getItem(position)
        holder.name.text = listOfNotNull(location.name, location.distanceDisplayText).joinToString("\n")
        holder.name.contentDescription = listOfNotNull(location.name, location.distanceAccessibilityLabel).joinToString(", ")
        holder.name.setOnClickListener { onClick(location) }
    }
}
