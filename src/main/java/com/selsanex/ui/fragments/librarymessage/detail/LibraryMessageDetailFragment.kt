/*
 * Displays one library message in a Compose screen and records in shared preferences that it was
 * read. When the view is created, the message from the navigation arguments goes into
 * HomeViewModel and the stored read list is updated through formReadList. The Compose content then
 * receives the same view model and arguments. onStart posts two fragment results that a listening
 * screen uses to learn that the message was read and the detail was dismissed. The Hilt members
 * build a wrapped context and fetch the generated component once, during onAttach.
 */
package com.selsanex.ui.fragments.librarymessage.detail

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.ReadMessageData
import unnamed.AnalyticsTracker
import unnamed.BaseFragment
import unnamed.HomeViewModel
import unnamed.LibraryMessageDetailFragmentArgs
import unnamed.R
import unnamed.ComposeViewHelper
import unnamed.SharedPreferenceStorage
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import android.content.ContextWrapper
import java.util.Date

class LibraryMessageDetailFragment : BaseFragment(), GeneratedComponentManager<Any> {
    var componentContext: ContextWrapper? = null

    /**
     * Volatile because generatedComponent reads this field outside the lock during its
     * double-checked creation.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    /**
     * Read from Hilt's flag; while false, getContext returns null once the fragment's own context
     * is gone, instead of returning the cached wrapper.
     */
    var disableGetContextFix = false
    val componentManagerLock = Any()
    var injected = false
    private val viewModel by viewModels<HomeViewModel>()
    private val analyticsViewModel by activityViewModels<AnalyticsTracker>()
    private val navArgs: LibraryMessageDetailFragmentArgs by navArgs()

    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen_HorizontalTransition

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = this.componentContext
        // Fails when the wrapper was already built for a different activity, as happens if the
        // same fragment instance is attached to a new host.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // The flag limits the component lookup to one time even if both onAttach overloads run for
        // the same attach.
        if (!injected) {
            injected = true
            generatedComponent() as LibraryMessageDetailFragment_GeneratedInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as LibraryMessageDetailFragment_GeneratedInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val systemMessageData = navArgs.systemMessageData
        viewModel.dismissActionDescription.value = systemMessageData
        val sharedPreferenceStorage = viewModel.sharedPreferences
        // A null id skips the read bookkeeping; otherwise currentItem is the first stored entry
        // with the same id, or null when none matches or nothing is stored.
        systemMessageData.id?.toLong()?.let { systemMessageId ->
            val currentItem = sharedPreferenceStorage.readMessagesData
                ?.filter { it.id == systemMessageId }
                ?.takeIf { it.isNotEmpty() }
                ?.first()
            // The list returned by formReadList is assigned back to the stored property, replacing
            // what was there.
            sharedPreferenceStorage.readMessagesData = formReadList(
                currentItem,
                sharedPreferenceStorage,
                newReadMessageRead = ReadMessageData(
                    systemMessageData.id,
                    systemMessageData.updatedDateTime,
                    Date()
                )
            )
        }

        return ComposeViewHelper.createView(this) {
            AppTheme {
                SelsanexScreenContainer {
                    LibraryMessagesDetailScreen(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(vertical = 12.dp, horizontal = 15.dp),
                        viewModel = viewModel,
                        navArgs = navArgs
                    )
                }
            }
        }
    }

    /**
     * Example: with stored ids [5, 7], opening message 7 keeps both entries and sets entry 7's
     * readTimeStamp to now, while opening message 9 gives [5, 7, 9]; with nothing stored, opening
     * message 9 gives a new list holding only entry 9.
     */
    private fun formReadList(
        currentItem: ReadMessageData?,
        sharedPreferenceStorage: SharedPreferenceStorage,
        newReadMessageRead: ReadMessageData
    ): ArrayList<ReadMessageData>? {
        return if (currentItem != null) {
            // Marks the stored entry of this message as read now
            sharedPreferenceStorage.readMessagesData?.also { readMessagesData ->
                readMessagesData.withIndex()
                    .firstOrNull { it.value.id == currentItem.id }
                    ?.let { (position, item) ->
                        item.readTimeStamp = Date()
                        readMessagesData[position] = item
                    }
            }
        } else {
            (sharedPreferenceStorage.readMessagesData ?: arrayListOf()).apply {
                // The new entry carries the message's updatedDateTime and the current time as its
                // read time.
                add(newReadMessageRead)
            }
        }
    }

    /**
     * Cloning the inflater with Hilt's wrapper makes views inflated for this fragment use its
     * component context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onStart() {
        // Both results are posted on every start, so coming back to this screen posts them again.
        setFragmentResult("messageDetailListenerKey", bundleOf("isRead" to true))
        setFragmentResult("LIBRARY_MESSAGES_DETAIL", bundleOf("isDismissed" to true))
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.trackScreenView(AnalyticsScreenName.LIBRARY_MESSAGE_DETAILS)
    }

    override fun generatedComponent(): Any {
        // Double-checked locking creates the manager at most once even across threads; the inner
        // check covers a thread that was waiting on the lock.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Lets viewModels() create HomeViewModel through Hilt's factory, which wraps the fragment's
     * default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep the existing
        // wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Returns null when the fragment has no context and the fix is enabled; otherwise returns
        // the Hilt wrapper, building it on demand.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
