/*
 * Packs two coroutine bodies into one class, chosen by kind. create stores the receiver in scope
 * and casts target, so kind 0 needs a je and a cc7 receiver, while other kinds need a View and an
 * ip6 receiver. Kind 0 awaits a first change through pe7.b, then loops on pointerScope.c(xi5.Main)
 * events, updating the je's h and b from the tracked pressed pointer until none is pressed. Other
 * kinds either hand an iterator over a view group's tree to the sequence scope or pass the single
 * view to it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Suspend lambda shared by two call sites: with [kind] 0 it follows the pressed pointer for a [je],
 * otherwise it yields a view (or all views below a view group) into a sequence.
 */
class ViewCollectSuspendLambda(
    val target: Any?,
    g: g91,
    val kind: Int,
) : ha6(2, g), ft2 {
    var label: Int = 0
    /**
     * Keeps the receiver between resumes: kind 0 reads it back as the cc7 on every label, while
     * other kinds clear it once they start.
     */
    var scope: Any? = null

    override fun create(o: Any?, g: g91): g91 {
        when (kind) {
            0 -> {
                val lambda = ViewCollectSuspendLambda(target as je, g, 0)
                lambda.scope = o
                return lambda
            }
            else -> {
                val lambda = ViewCollectSuspendLambda(target as View, g, 1)
                lambda.scope = o
                return lambda
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = vr7.a
        return when (kind) {
            0 -> (create(o as cc7, o1 as g91) as ViewCollectSuspendLambda).invokeSuspend(unit)
            else -> (create(o as ip6, o1 as g91) as ViewCollectSuspendLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val unit = vr7.a
        when (kind) {
            0 -> {
                val owner = target as je
                val suspended = pa1.COROUTINE_SUSPENDED
                val pointerScope: cc7
                // Label 2 means a later pointer event has arrived, and it goes straight into the
                // loop; label 1 means the result of pe7.b has arrived.
                if (label == 2) {
                    pointerScope = scope as cc7
                    dr8.b(result)
                } else {
                    if (label == 0) {
                        dr8.b(result)
                        pointerScope = scope as cc7
                        scope = pointerScope
                        label = 1
                        // Label is already 1, so if pe7.b suspends, the first change comes back
                        // through the label 1 branch; either way it is read as a cj5 below.
                        result = pe7.b(pointerScope, this, 2)
                        if (result === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        pointerScope = scope as cc7
                        dr8.b(result)
                    } else {
                        e3.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val down = result as cj5
                    // The first change's a and c seed h and b before any loop pass, so the loop
                    // can match its pointer.
                    owner.h = down.a
                    owner.b = down.c
                    scope = pointerScope
                    // Set before c is called so that a resume re-enters straight at the loop.
                    label = 2
                    result = pointerScope.c(xi5.Main, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                do {
                    val changes = (result as wi5).a
                    // Keeps only changes whose d flag is set; for example, of three changes where
                    // only the second has d true, pressed holds just that one.
                    val pressed = ArrayList<Any?>(changes.size)
                    val size = changes.size
                    for (index in 0 until size) {
                        val change = changes[index]
                        if ((change as cj5).d) {
                            pressed.add(change)
                        }
                    }
                    // Prefer the pointer that is already tracked, else the first pressed one.
                    var tracked: Any? = null
                    val pressedSize = pressed.size
                    for (index in 0 until pressedSize) {
                        val candidate = pressed[index]
                        if (xx2.d((candidate as cj5).a, owner.h)) {
                            tracked = candidate
                            break
                        }
                    }
                    var current = tracked as cj5?
                    if (current == null) {
                        current = uy0.D(pressed) as cj5?
                    }
                    if (current != null) {
                        owner.h = current.a
                        owner.b = current.c
                    }
                    // With nothing pressed, h becomes -1 and the body returns unit, which ends the
                    // tracking.
                    if (pressed.isEmpty()) {
                        owner.h = -1L
                        return unit
                    }
                    scope = pointerScope
                    label = 2
                    result = pointerScope.c(xi5.Main, this)
                } while (result !== suspended)
                return suspended
            }
            else -> {
                val sequenceScope = scope as ip6?
                val suspended = pa1.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        dr8.b(result)
                        val view = target as View
                        if (view is ViewGroup) {
                            ViewUtils2.defaultInstance
                            // aj2 combines the children from nq, xy7 and mp6.k0 into the tree that
                            // qf2 iterates.
                            val children = nq(7, view)
                            val childIterator = xy7(16)
                            val tree = aj2(children, childIterator, mp6.k0)
                            scope = null
                            label = 1
                            val iterator = qf2(tree)
                            // An empty iterator finishes at once with unit. Otherwise the iterator
                            // goes into M, H is set to 2 and this continuation goes into Q on the
                            // sequence scope, and then the marker is returned.
                            val step: Any = if (!iterator.hasNext()) {
                                unit
                            } else {
                                sequenceScope!!.M = iterator
                                sequenceScope.H = 2
                                sequenceScope.Q = this
                                suspended
                            }
                            if (step !== suspended) {
                                return unit
                            }
                        } else {
                            // A plain view goes to c with this continuation; label 2 then makes
                            // the resume just finish.
                            scope = null
                            label = 2
                            if (sequenceScope!!.c(this, view) !== suspended) {
                                return unit
                            }
                        }
                        return suspended
                    }
                    // Both labels resume only to finish, since nothing follows the hand-off.
                    1, 2 -> {
                        dr8.b(result)
                        return unit
                    }
                    else -> {
                        e3.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
