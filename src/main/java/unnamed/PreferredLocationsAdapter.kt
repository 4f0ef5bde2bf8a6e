package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.core.datamodels.BranchData
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment

/**
 * The branches of the preferred locations screen (numbered, with a remove button) or of the
 * add/remove sheet (a tap picks the branch for the sheet's action): rows of item_preferred_location_layout.
 */
class PreferredLocationsAdapter(val fragment: Fragment, val branches: List<*>) : RecyclerView.Adapter<PreferredLocationsAdapter.Row>() {
    class Row(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(LayoutResources.item_preferred_location_layout, parent, false))

    override fun getItemCount() = branches.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        val branch = branches[position] as BranchData
        val view = holder.itemView
        view.findViewById<TextView>(ViewIds.branchIndexTextView).text = (position + 1).toString()
        view.findViewById<TextView>(ViewIds.branchNameTextView).text = branch.name
        view.findViewById<TextView>(ViewIds.branchAddressTextView).text = branch.address
        val action = view.findViewById<ImageButton>(ViewIds.branchActionImageButton)
        when (fragment) {
            // The screen's remove button (ActionDispatcher4 role 16).
            is PreferredLocationsFragment -> action.setOnClickListener { fragment.viewModel.handleAction(LocationAction.DELETE, branch) }
            // The sheet's row does the sheet's action (ActionDispatcher4 role 15).
            is PreferredLocationFragment -> {
                action.visibility = View.GONE
                view.setOnClickListener { fragment.onBranchChosen(branch) }
            }
        }
    }
}
