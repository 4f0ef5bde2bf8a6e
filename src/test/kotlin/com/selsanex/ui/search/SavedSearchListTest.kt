package com.selsanex.ui.search

import android.content.DialogInterface
import unnamed.navHost
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.selsanex.BiblioApplication
import com.selsanex.R
import com.selsanex.core.datamodels.SavedSearch
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.fragments.mainfragments.search.savedsearch.viewall.SavedSearchFragment
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppServiceModule
import unnamed.awaitMain
import unnamed.signInAda
import unnamed.startStandInServer

/** The saved searches' list shows the patron's saved searches from the stand-in; one removed leaves it. */
@RunWith(RobolectricTestRunner::class)
class SavedSearchListTest {
    @Test
    fun listsAndRemovesSavedSearches() {
        startStandInServer()
        val app = RuntimeEnvironment.getApplication() as BiblioApplication
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val component = app.generatedComponent() as AppServiceModule
        signInAda(component)
        // runBlocking makes both saves finish before the activity is built; Cats is saved last.
        runBlocking {
            for (name in listOf("Dogs", "Cats")) {
                component.provideApiService().saveSearch(JsonObject().apply {
                    // Each query is the name in lower case, for example "dogs".
                    addProperty("searchType", "smart"); addProperty("name", name); addProperty("query", name.lowercase())
                })
            }
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.navHost()
        // Navigates by the action id directly, without going through the search tab.
        host.navController.navigate(R.id.to_savedSearchViewAll)
        // Re-evaluated on every wait. It is null until a SavedSearchFragment is the shown
        // destination and its adapter has a list.
        val list = { (host.childFragmentManager.primaryNavigationFragment as? SavedSearchFragment)?.adapter?.currentList?.map { (it as SavedSearch).name } }
        // Newest first.
        awaitMain { list() == listOf("Cats", "Dogs") }

        val fragment = host.childFragmentManager.primaryNavigationFragment as SavedSearchFragment
        // The first item is the newest (Cats); confirmRemove only asks, and the dialog's positive
        // button does the removal.
        fragment.confirmRemove(fragment.adapter.currentList.first() as SavedSearch)
        // Idling lets the dialog show before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { list() == listOf("Dogs") }
    }
}
