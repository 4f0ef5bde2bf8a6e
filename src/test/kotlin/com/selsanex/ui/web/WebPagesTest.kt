package com.selsanex.ui.web

import android.app.DownloadManager
import android.content.Intent
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.selsanex.BiblioApplication
import com.selsanex.R
import com.selsanex.core.datamodels.webcontent.SortingOrder
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.ui.fragments.shared.webview.WebViewFragment
import com.selsanex.ui.fragments.webcontent.WebContentFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppServiceModule
import unnamed.CardData
import unnamed.PaginationBinding
import unnamed.ResultBarBinding
import unnamed.ViewIds
import androidx.recyclerview.widget.RecyclerView
import unnamed.UserSwitchFragment
import unnamed.WebCardFragment
import unnamed.awaitMain
import unnamed.navHost
import unnamed.openFirstBorrowingPage
import unnamed.signInAda
import unnamed.startStandInServer

/** The library's web pages in the app, signed in as Ada at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    companion object {
        lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            base = startStandInServer()
        }
    }

    private fun home(): Pair<MainActivity, HomeFragment> {
        val app = RuntimeEnvironment.getApplication() as BiblioApplication
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        signInAda(app.generatedComponent() as AppServiceModule)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to (activity.shown() as HomeFragment)
    }

    /** A tap on a page's link to [link]. */
    private fun tapOn(link: android.net.Uri) = object : android.webkit.WebResourceRequest {
        override fun getUrl() = link
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun MainActivity.shown(): Fragment? = navHost().childFragmentManager.primaryNavigationFragment

    private fun WebContentFragment.page(order: SortingOrder) = childFragmentManager.fragments
        .filterIsInstance<WebCardFragment>().firstOrNull { it.arguments?.getString("sortingOrder") == order.name }

    private fun WebContentFragment.titles(order: SortingOrder): List<String> =
        page(order)?.adapter?.currentList?.map { (it as CardData).title }.orEmpty()

    private fun WebContentFragment.resultCount() =
        ((binding.errorBinding as ResultBarBinding).resultCountTextView as TextView).text.toString()

    /** Home's section titled [title], as home binds it. */
    private fun HomeFragment.section(title: String): android.view.View? {
        val list = binding!!.dashboardRecyclerView
        @Suppress("UNCHECKED_CAST")
        val rows = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>? ?: return null
        return (0 until rows.itemCount).map { rows.createViewHolder(list, rows.getItemViewType(it)).also { h -> rows.bindViewHolder(h, it) }.itemView }
            .firstOrNull { it.findViewById<TextView>(ViewIds.titleTextView)?.text == title }
    }

    /**
     * Home's blog posts section's "view all" opens the feed: its recent and featured tabs, ten posts a page with next and previous
     * page, and a post that opens its page in the in-app web view.
     */
    @Test
    fun blogFeed() {
        val (activity, home) = home()
        awaitMain { home.section("Blog posts") != null }
        home.section("Blog posts")!!.findViewById<android.view.View>(ViewIds.titleMoreButtonLayout).performClick()
        lateinit var feed: WebContentFragment
        awaitMain { (activity.shown() as? WebContentFragment)?.also { feed = it }?.titles(SortingOrder.RECENT)?.size == 10 }
        val tabs = feed.binding.tabLayout as TabLayout
        assertEquals(listOf("Most recent", "Featured"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("Staff picks for rainy days", feed.titles(SortingOrder.RECENT).first())
        assertEquals("1-10 of 12 results", feed.resultCount())

        val pages = feed.binding.pagination as PaginationBinding
        (pages.tertiary as ImageButton).performClick()
        awaitMain { feed.titles(SortingOrder.RECENT).size == 2 }
        assertEquals(listOf("Library cards for kids", "Summer reading challenge is back"), feed.titles(SortingOrder.RECENT))
        assertEquals("11-12 of 12 results", feed.resultCount())
        assertEquals("Page 2", (pages.quaternary as TextView).text.toString())
        (pages.secondary as ImageButton).performClick()
        awaitMain { feed.titles(SortingOrder.RECENT).size == 10 }

        tabs.getTabAt(1)!!.select()
        awaitMain { feed.titles(SortingOrder.FEATURED).isNotEmpty() }
        assertEquals(listOf("Staff picks for rainy days", "Summer reading challenge is back"), feed.titles(SortingOrder.FEATURED).take(2))

        val list = feed.page(SortingOrder.FEATURED)!!.binding!!.recyclerView
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }
        holder.itemView.performClick()
        awaitMain { activity.shown() is WebViewFragment }
        assertEquals("$base/posts/303", (activity.shown() as WebViewFragment).arguments?.getParcelable<com.selsanex.helpers.Arguments>("values")?.hashMap?.get("url"))
    }

    /** Home's post sections offer "view all" only when the library has more posts than the section's first page. */
    @Test
    fun postSectionsOfferViewAllOnlyWithMorePosts() {
        val (_, home) = home()
        awaitMain { home.section("Blog posts") != null && home.section("News") != null }
        fun viewAllShown(title: String) = home.section(title)!!.findViewById<android.view.View>(ViewIds.titleMoreButtonLayout).visibility == android.view.View.VISIBLE
        // 12 blog posts, 10 on home; 2 news posts, all on home.
        assertEquals(listOf(true, false), listOf("Blog posts", "News").map(::viewAllShown))
    }

    /**
     * A borrowing row opens its page in the web view; a file the page links to downloads
     * through the DownloadManager, and the share item sends the page's address, once: coming back to the page doesn't send it again.
     */
    @Test
    fun webPageDownloadAndShare() {
        val (activity, _) = home()
        val webView = activity.openFirstBorrowingPage()
        val screen = activity.shown() as WebViewFragment

        shadowOf(webView).downloadListener.onDownloadStart("$base/files/renewal-notice.pdf", "", "", "application/pdf", 0)
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        assertEquals("$base/files/renewal-notice.pdf", shadowOf(downloads.getRequest(0)).uri.toString())

        val toolbar = screen.binding!!.toolbar
        screen.onShareablePageStateChanged(true)
        toolbar.menu.performIdentifierAction(R.id.action_share, 0)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("$base/borrowing/checked-out?locale=en-CA", send.getStringExtra(Intent.EXTRA_TEXT))

        // Leaving the page for another tab and coming back doesn't share it again.
        val tabs = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        tabs.selectedItemId = R.id.home_navigation
        awaitMain { activity.shown() is HomeFragment }
        tabs.selectedItemId = R.id.my_borrowing_navigation
        awaitMain { (activity.shown() as? WebViewFragment)?.binding != null }
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // The toolbar's account switch opens the accounts sheet.
        val back = activity.shown() as WebViewFragment
        WebViewFragment.switchMenuItem(back.binding!!.toolbar).also { assertEquals(true, it.isVisible) }.actionView!!.performClick()
        awaitMain { back.childFragmentManager.fragments.filterIsInstance<UserSwitchFragment>().firstOrNull()?.dialog?.isShowing == true }
    }

    /** A branch's link on a page reached through a link opens the branch; back returns to that page, not to the first one. */
    @Test
    fun backFromABranchLinkKeepsThePage() {
        val (activity, _) = home()
        val webView = activity.openFirstBorrowingPage()
        listOf(shadowOf(webView).lastLoadedUrl, "$base/borrowing/holds").forEach { shadowOf(webView).pushEntryToHistory(it) }
        val link = android.net.Uri.parse(base.replace("http:", "https:") + "/locations/EAST")
        webView.webViewClient.shouldOverrideUrlLoading(webView, tapOn(link))
        awaitMain { activity.shown() != null && activity.shown() !is WebViewFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        awaitMain { (activity.shown() as? WebViewFragment)?.view != null }
        assertEquals("$base/borrowing/holds", webView.url)
    }

    /** A link whose user-info names a trusted host, while its host is another, opens outside the app. */
    @Test
    fun aLinkToAnUntrustedHostOpensOutside() {
        val (activity, _) = home()
        val webView = activity.openFirstBorrowingPage()
        val link = android.net.Uri.parse("https://localhost:1@untrusted.example/page")
        assertEquals(true, webView.webViewClient.shouldOverrideUrlLoading(webView, tapOn(link)))
        assertEquals(link, shadowOf(activity).nextStartedActivity.data)
    }
}
