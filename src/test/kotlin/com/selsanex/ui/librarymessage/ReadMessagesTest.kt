/*
 * Writes a list holding one read message through one SharedPreferenceStorage and reads it back
 * through a second storage built on the same application context. It then checks that the id and
 * the read time survive the round trip.
 */
package com.selsanex.ui.librarymessage

import android.app.Application
import com.selsanex.core.datamodels.ReadMessageData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreStandIn
import unnamed.SharedPreferenceStorage
import java.util.Date

/** The read list the message detail writes is read back as read messages (it was typed as strings). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadMessagesTest {
    @Test
    fun aMessageMarkedReadStaysRead() {
        AndroidKeyStoreStandIn.install()
        val context = RuntimeEnvironment.getApplication()
        SharedPreferenceStorage(context).readMessagesData = arrayListOf(ReadMessageData(7L, Date(1_000L), Date(2_000L)))

        // The read goes through a new instance, so it checks what the first one stored rather than
        // the same object. single() fails if the list comes back empty or with more than one
        // entry.
        val read = SharedPreferenceStorage(context).readMessagesData!!.single()
        assertEquals(7L, read.id)
        // Only the third Date argument (2_000) is expected back as readTimeStamp; the second
        // (1_000) is not checked.
        assertEquals(Date(2_000L), read.readTimeStamp)
    }
}
