package com.selsanex.ui.fragments.feedback.input

import androidx.navigation.NavDirections
import unnamed.ActionDirections
import unnamed.ValueHolder
import unnamed.ViewIds

/** The feedback form's way on: to the thanks screen once the form is sent. */
object FeedbackInputFragmentDirections {
    fun actionSuccess(sent: ValueHolder): NavDirections = ActionDirections(ViewIds.to_feedbackInputSuccess)
}
