package unnamed

import com.selsanex.ui.fragments.mainfragments.search.main.SearchFragment

/** The search screen's navigation: the fragment that navigates and the view model whose scope it sets. */
class Navigator(@JvmField val fragment: SearchFragment, @JvmField val viewModel: SearchViewModel)
