/*
 * Packs nine unrelated resumable jobs into one task class: TaskRunner picks the job at creation,
 * and invokeSuspend routes to it. Each job is a small state machine on stepIndex. Step 0 does the
 * work up to one suspending call, sets stepIndex to 1 before that call, and returns
 * COROUTINE_SUSPENDED if the call suspends. A later resume enters step 1, rethrows any failure and
 * finishes. payload holds the job's subject and is cast to the type that TaskRunner implies, so
 * the two must agree; invoke always builds a fresh instance through create before running it.
 */
package unnamed

import android.util.Log

import com.selsanex.database.entities.LibraryCard
import com.selsanex.network.apicalls.login.NavigationTransition

import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

class CoroutineTaskRunner(
    val payload: Any?, completion: TaskContinuation?, val TaskRunner: Int
) : SuspendTask(2, completion), BiSuspendCallback {

    var stepIndex: Int = 0

    /**
     * Camera jobs use this constructor, which stores the handle as payload with kind 3.
     */
    constructor(completion: TaskContinuation?, camera: CameraSessionHandle) : this(camera, completion, 3)

    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        // Copies this task onto a new continuation with the same payload and kind; any kind above
        // 7 is rebuilt as kind 8, the web view refresh.
        return when (TaskRunner) {
            0 -> CoroutineTaskRunner(payload as Callback2, completion, 0)
            1 -> CoroutineTaskRunner(payload as DeferredTask, completion, 1)
            2 -> CoroutineTaskRunner(payload as UnregisterAccountViewModel, completion, 2)
            3 -> CoroutineTaskRunner(completion, payload as CameraSessionHandle)
            4 -> CoroutineTaskRunner(payload as List<*>, completion, 4)
            5 -> CoroutineTaskRunner(payload as LibraryCardRepository, completion, 5)
            6 -> CoroutineTaskRunner(payload as TaskHolder, completion, 6)
            7 -> CoroutineTaskRunner(payload as WebCardFragment, completion, 7)
            else -> CoroutineTaskRunner(payload as WebViewViewModel, completion, 8)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as TaskContinuation) as CoroutineTaskRunner).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Kinds 0 to 7 each map to one job; every other value falls through to runWebRefresh.
        val kind = TaskRunner

        if (kind == 0) return run(result)

        if (kind == 1) return runDeferred(result)

        if (kind == 2) return runAccountCard(result)

        if (kind == 3) return runCloseCamera(result)

        if (kind == 4) return runAsyncList(result)

        if (kind == 5) return runRegisterPush(result)

        if (kind == 6) return runDelayedRelease(result)

        if (kind == 7) return runRefreshWebCard(result)

        return runWebRefresh(result)
    }

    private fun runWebRefresh(result: Any?): Any? {
        val self = payload as WebViewViewModel
        val tracker = self.eventTracker
        val pageUrl = self.pageUrl
        var current = result
        if (stepIndex != 0) {
            if (stepIndex != 1) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(current)
        } else {
            ResultChecks.throwOnFailure(current)
            val repository = self.cardRepository
            stepIndex = 1
            // Step 0 asks the card repository to refresh the session; on resume, step 1 receives
            // the SessionRefreshOutcome as the result value.
            current = repository.refreshSession(NavigationTransition.FROM_ONBOARDING, this)
            if (current == SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        val outcome = current as SessionRefreshOutcome
        // On a refreshed session, the current URL is written back to pageUrl as it is, and a null
        // URL is left alone. Any other outcome is only tracked and logged as an automated refresh.
        if (outcome is SessionRefreshed) {
            val url = pageUrl.getValue() as String?
            if (url != null) {
                pageUrl.setValue(url)
            }
        } else {
            val map = mapOf("Action" to "automated")
            tracker.track("User trying to refresh on webview - when webview session expires", map)
            tracker.log("\"User trying to refresh on webview - when webview session expires")
        }
        return Unit
    }

    private fun run(result: Any?): Any? {
        if (stepIndex != 0) {
            // Kinds 0, 1 and 4 hand back the awaited value itself, so on resume the result passes
            // straight through after the failure check.
            if (stepIndex == 1) {
                ResultChecks.throwOnFailure(result)
                return result
            }
            Errors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        stepIndex = 1
        // The callback gets this task as its continuation, and its return value,
        // COROUTINE_SUSPENDED included, is returned unchanged.
        return (payload as Callback2).invoke(this)
    }

    private fun runDeferred(result: Any?): Any? {
        if (stepIndex != 0) {
            if (stepIndex == 1) {
                ResultChecks.throwOnFailure(result)
                return result
            }
            Errors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val job: TaskJob = payload as DeferredTask
        stepIndex = 1
        // Whatever await returns, a value or COROUTINE_SUSPENDED, becomes this job's return value.
        return job.await(this)
    }

    private fun runAccountCard(result: Any?): Any? {
        var name = ""
        val self = payload as UnregisterAccountViewModel
        val strings = self.stringsDataSource
        var current = result
        if (stepIndex != 0) {
            if (stepIndex != 1) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(current)
        } else {
            ResultChecks.throwOnFailure(current)
            val cardsStorage = self.cardsStorage
            // With no active card, an empty ID is looked up, and a null card falls back to the
            // defaults below.
            val cardId = self.session.getActiveCardId() ?: ""
            stepIndex = 1
            current = (cardsStorage as CardsStorageImpl).findCard(cardId, this)
            if (current == SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        // A missing card gives an empty display name and subtitle, the color #666666, and an empty
        // name in the signed-in accessibility text.
        val card = current as LibraryCard?
        val cardState = self.accountCardState
        val displayName = card?.name ?: ""
        val color = card?.color ?: "#666666"
        val manageCards = strings.getString(SettingsKey.MANAGE_CARDS.key())
        val subtitle = card?.subtitle ?: ""
        val signedInKey = SettingsKey.SIGNED_IN_ACCESSIBILITY_TEXT.key()
        if (card != null) {
            val cardName = card.name
            if (cardName != null) {
                name = cardName
            }
        }
        // Joins the signed-in text, formatted with the card name, and the change-account hint into
        // one content description.
        val accessibility = ContentDescription.combine(
            StringsProvider.format(strings, signedInKey, hashMapOf("name" to name)),
            strings.getString(SettingsKey.CHANGE_ACCOUNT_ACCESSIBILITY_TEXT.key())
        )
        cardState.setValue(AccountCardState(displayName, color, manageCards, subtitle, accessibility))
        return Unit
    }

    private fun runCloseCamera(result: Any?): Any? {
        if (stepIndex != 0) {
            if (stepIndex != 1) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val self = payload as CameraSessionHandle
            if (LogUtils.isLoggable(3, "CXCP")) {
                Log.d("CXCP", "Closing $self")
            }
            val threads = self.threads
            // Only the call that marks the guard closed shuts the executor down, so a repeat close
            // goes straight to stopping the surfaces.
            if (threads.closeGuard.markClosed()) {
                val executor = threads.executor()
                // An AutoCloseable executor closes itself. Otherwise it must be an
                // ExecutorService, and the common ForkJoinPool is left running because it is
                // shared.
                if (executor is AutoCloseable) {
                    executor.close()
                } else {
                    if (executor !is ExecutorService) {
                        Unreachable.fail()
                        return null
                    }
                    val executorService: ExecutorService = executor
                    val usePlatformDefaultThreads = executorService === ForkJoinPool.commonPool()
                    if (!usePlatformDefaultThreads) {
                        var isTerminated = executorService.isTerminated()
                        if (!isTerminated) {
                            executorService.shutdown()
                            var interrupted = false
                            // Waits for termination in one-day slices. The first interrupt
                            // triggers shutdownNow, and the waiting goes on after it.
                            while (!isTerminated) {
                                try {
                                    isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS)
                                } catch (e: InterruptedException) {
                                    if (!interrupted) {
                                        executorService.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }

                            // The swallowed interrupt is set again on the thread once the executor
                            // has terminated.
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                }
            }

            val manager = self.surfaceManager.value as CameraSurfaceManager
            // Reuse the stopper of a stop already in progress, otherwise start a new one
            val stopper = synchronized(manager.lock) {
                val running = manager.stopper
                if (running != null) {
                    if (LogUtils.isLoggable(5, "CXCP")) {
                        Log.w("CXCP", "UseCaseSurfaceManager is already stopping!")
                    }
                    running
                } else {
                    // A new stop cancels any setup job and drops the active surfaces and the
                    // pending request before onStopRequested runs. All of this happens under
                    // manager.lock, so a concurrent close finds the stopper already set.
                    manager.setupJob?.cancel(null)
                    manager.activeSurfaces.clear()
                    manager.pendingRequest = null
                    val created = Stopper()
                    manager.stopper = created
                    manager.onStopRequested()
                    created
                }
            }
            stepIndex = 1
            // The first close and any repeat close both wait on the same stopper.
            if (stopper.await(this) == SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    private fun runAsyncList(result: Any?): Any? {
        if (stepIndex != 0) {
            if (stepIndex == 1) {
                ResultChecks.throwOnFailure(result)
                return result
            }
            Errors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val surfaces = payload as List<SurfaceEntry>
        // Each surface's future is wrapped, and all of them are combined on a direct executor;
        // awaiting the combined future gives the job's result.
        val list = surfaces.map { FutureWrappers.wrap(it.getSurfaceFuture()) }
        val list2 = ArrayList(list)
        val executor = ExecutorProvider.direct()
        val combined = CombinedFuture(list2, false, executor)
        stepIndex = 1
        return FutureAwait.await(combined, this)
    }

    private fun runRegisterPush(result: Any?): Any? {
        if (stepIndex != 0) {
            if (stepIndex != 1) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A registerPushToken failure, whether reported on resume or thrown before suspending,
            // is logged and swallowed, so the job ends with Unit. A failure passed in at step 0 is
            // not caught.
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Exception) {
                Log.e("UserSessionManager", "Failed to register push token", e)
            }
        } else {
            ResultChecks.throwOnFailure(result)
            try {
                val self = payload as LibraryCardRepository
                stepIndex = 1
                if (LibraryCardRepository.registerPushToken(self, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
            } catch (e: Exception) {
                Log.e("UserSessionManager", "Failed to register push token", e)
            }
        }
        return Unit
    }

    private fun runDelayedRelease(result: Any?): Any? {
        if (stepIndex != 0) {
            if (stepIndex != 1) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            stepIndex = 1
            // Waits one second before trying to release.
            if (Timing.delay(1000L, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        val holder = payload as TaskHolder
        synchronized(holder.lock) {
            // Release is skipped if another path already released or if work is still active.
            // Setting released under the lock lets only one caller go on, and release itself runs
            // after the lock is let go.
            if (holder.released || holder.activeCount != 0) {
                return Unit
            }
            holder.pending = null
            holder.released = true
        }
        ((payload as TaskHolder).releaser as Releasable).release()
        return Unit
    }

    private fun runRefreshWebCard(result: Any?): Any? {
        if (stepIndex != 0) {
            if (stepIndex != 1) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            stepIndex = 1
            // Waits three seconds, then refreshes the web card, either on resume or at once if the
            // delay did not suspend.
            if (Timing.delay(3000L, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        (payload as WebCardFragment).refreshWebCard()
        return Unit
    }
}
