package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.core.datamodels.LocationData
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment

/** The locations screen's list page: the (filtered) locations of its parent's view model, by name. */
class LocationListFragment : Fragment() {
    lateinit var listAdapter: LocationListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.fragment_location, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // LocationListCallback's role 0: a row opens its location's details.
        listAdapter = LocationListAdapter { data ->
            NavigationHelper.navigate(requireParentFragment(), LocationDetailDirections(data, Presenter.LOCATIONS_LIST))
        }
        val recyclerView = view.findViewById<RecyclerView>(ViewIds.locationRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = listAdapter
        val viewModel = (requireParentFragment() as LocationsFragment).getLocationsViewModel()
        viewModel.filteredSelection.observe(viewLifecycleOwner) { list ->
            listAdapter.submitList((list as? List<*>)?.filterIsInstance<LocationData>().orEmpty())
        }
    }
}

/** One row per location: its name; a tap hands the location to [onClick]. */
class LocationListAdapter(val onClick: (LocationData) -> Unit) : ListAdapter<LocationData, LocationListAdapter.Row>(object : DiffUtil.ItemCallback<LocationData>() {
    override fun areItemsTheSame(oldItem: LocationData, newItem: LocationData) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: LocationData, newItem: LocationData) = oldItem == newItem
}) {
    class Row(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(LayoutResources.item_location_card, parent, false) as TextView)

    override fun onBindViewHolder(holder: Row, position: Int) {
        val location = getItem(position)
        holder.name.text = location.name
        holder.name.setOnClickListener { onClick(location) }
    }
}
