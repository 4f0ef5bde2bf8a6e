package unnamed

import com.selsanex.core.datamodels.SessionData

/** What a test's SessionRefresher answers for a sign-in that worked, as the card repository does. */
val RefreshSucceeded = SessionSuccess(SessionData.initializeEmptySession())
