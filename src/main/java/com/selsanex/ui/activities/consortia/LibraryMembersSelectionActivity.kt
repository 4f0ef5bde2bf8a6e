/*
 * Hosts MembersFragment inside the contentLayout container of the activity_consortia_selection
 * layout. onCreate first checks that the container exists, then reads the "presenter" and
 * "navigatedFrom" extras, each defaulting to ONBOARDING when absent or of the wrong type. It
 * copies both into a fresh arguments Bundle under the same keys and adds the fragment to the
 * container. If the container is missing, it throws a NullPointerException that names the resource
 * instead of showing anything.
 */
package com.selsanex.ui.activities.consortia

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.consortiamembers.MembersFragment
import com.selsanex.ui.fragments.consortiamembers.NavigateFrom

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import unnamed.LayoutResources
import unnamed.MembersFragmentArgs
import unnamed.ViewIds

@AndroidEntryPoint
class LibraryMembersSelectionActivity : Hilt_LibraryMembersSelectionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(
            LayoutResources.activity_consortia_selection, null, false
        )
        val contentLayout = ViewIds.contentLayout
        // Content is set only after the container lookup succeeds; otherwise control falls through
        // to the exception at the end of the method.
        if (ViewBindings.findChildViewById<FrameLayout>(view, contentLayout) != null) {
            setContentView(view as ConstraintLayout)

            // API 33 and later use the typed getSerializableExtra overload; older releases use the
            // deprecated untyped call with a safe cast, so a value of another type becomes null
            // and then the default.
            val presenter = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("presenter", Presenter::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("presenter") as? Presenter
            }) ?: Presenter.ONBOARDING

            val navigatedFrom = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("navigatedFrom", NavigateFrom::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("navigatedFrom") as? NavigateFrom
            }) ?: NavigateFrom.ONBOARDING

            val fragment = MembersFragment()
            MembersFragmentArgs(presenter, navigatedFrom)
            val arguments = Bundle()
            // The argument type is chosen at runtime. Parcelable is tested first, so a type
            // implementing both is stored as Parcelable, and a type matching neither leaves the
            // key out of the arguments.
            if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
                arguments.putParcelable("presenter", presenter as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
                arguments.putSerializable("presenter", presenter as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(NavigateFrom::class.java)) {
                arguments.putParcelable("navigatedFrom", navigatedFrom as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigateFrom::class.java)) {
                arguments.putSerializable("navigatedFrom", navigatedFrom as Serializable)
            }
            fragment.arguments = arguments

            // Without a back stack entry, pressing back does not pop the fragment and leave an
            // empty container behind; commit() applies the transaction asynchronously.
            supportFragmentManager.beginTransaction()
                .add(ViewIds.contentLayout, fragment)
                .disallowAddToBackStack()
                .commit()
            return
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(contentLayout))
    }
}
