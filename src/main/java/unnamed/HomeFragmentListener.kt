package unnamed

import android.widget.PopupWindow
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

/**
 * The home screen's pull to refresh, which loads the dashboard again, and the end of its
 * consortium tooltips, which gives the page back its accessibility.
 */
class HomeFragmentListener(val fragment: HomeFragment) : SwipeRefreshLayout.OnRefreshListener, PopupWindow.OnDismissListener {
    override fun onRefresh() {
        fragment.homeViewModel.refresh(true)
    }

    override fun onDismiss() {
        fragment.updateHomeLayout(1)
    }
}
