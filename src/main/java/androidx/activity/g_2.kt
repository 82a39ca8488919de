/*
 * A Runnable whose integer k picks one of eight branches, and each branch casts l to the type it
 * expects and calls that type's code. Branches 0, 1, 3, 4, 5 and 6 each make one or two calls on
 * the cast object. Branch 2 is the long one. It reads a new node map through r.p() and compares
 * it, id by id, with the old snapshot in r.t. It sends AccessibilityEvent notifications for
 * changed properties, rebuilds the scroll scopes in r.x and the pane set in r.s, then stores the
 * new snapshots in r.t and r.u. The last branch posts a runnable to whichever activity type
 * contextRef holds.
 */
package androidx.activity

import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.z0_2
import androidx.compose.ui.platform.t1_2
import androidx.compose.ui.platform.t_2
import androidx.compose.ui.platform.u_2
import app.callbacks.ActivityRunnable
import app.callbacks.MainActivity
import com.evrarel.preciseq.MediaPlaybackService
import com.evrarel.preciseq.NewMainActivity
import com.evrarel.preciseq.model.PeqParameter
import java.util.Collections
import java.util.Objects
import kotlin.math.min
import o1.t0_2
import s1.p_2
import s1.r_2

/**
 * k must match the runtime type of l, because a mismatched pair throws ClassCastException when
 * run() executes; any k outside 0 to 6 lands in the last branch.
 */
class g_2(val l : Any, val k : Int) : Runnable {

    override fun run() {

        when (k) {
            0 -> { // h_2
                h_2.b((l as h_2))
            }
            1 -> { // Toolbar
                (l as Toolbar).o()
            }
            2 -> { // t_2
                val r = (l as t_2)
                val z = t_2.z
                val view = r.d_4

                t0_2.m(view, false, 1, null)

                // r.u is the root snapshot stored at the end of the previous run of this branch,
                // so this call sees the old root next to the current one.
                r.F(r.d_4.semanticsOwner.a(), r.u)

                val newSemanticsNodes = r.p()

                // The old scopes are copied and r.x is emptied, so r.x is rebuilt during this pass
                // with only the ids that still carry a scroll property; a scope found in the copy
                // is reused, and a new t1_2 is made only when none exists.
                val oldScrollObservationScopes = ArrayList(r.x)
                r.x.clear()

                for (id in newSemanticsNodes.keys) {
                    // Only ids present in both the new map and the old snapshot are compared; ids
                    // with no old entry are skipped here and handled only by the pane loop further
                    // down.
                    val oldNode = r.t[id] as t_2.f_2? ?: continue
                    // The id comes from newSemanticsNodes.keys, so the map lookup finds an entry
                    // and the !! applies only to its a field.
                    val newNode = newSemanticsNodes[id]?.a!!

                    var propertyChanged = false
                    for (prop in newNode.f) {
                        var newScope = false
                        // Either scroll key registers a scope for this id in r.x before the value
                        // check, which the r_2.n/r_2.o branch below relies on.
                        if (prop.key == r_2.n || prop.key == r_2.o) {
                            var scrollObservationScope = u_2.i(oldScrollObservationScopes, id)
                            if (scrollObservationScope == null) {
                                scrollObservationScope = t1_2(id, r.x)
                                newScope = true
                            }
                            r.x.add(scrollObservationScope)
                        }
                        // A property is handled when a new scope was just made or its value
                        // differs from what e0.i_2.a reads from the old config for the same key.
                        if (newScope || prop.value != e0.i_2.a(oldNode.a, prop.key)) {

                            when (prop.key) {

                                r_2.e_4 -> {
                                    val text = prop.value as String
                                    // The event is sent only when the old config already had
                                    // r_2.e_4, so a title that appears for the first time is left
                                    // to the loop that adds ids to r.s.
                                    if (oldNode.a.f(r_2.e_4))
                                        r.C(id, 8, text)
                                }
                                r_2.c_5, r_2.y -> {
                                    t_2.B(r, r.y(id), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, 64, 8)
                                    t_2.B(r, r.y(id), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, 0, 8)
                                }
                                r_2.d_4 -> {
                                    t_2.B(r, r.y(id), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, 64, 8)
                                    t_2.B(r, r.y(id), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, 0, 8)
                                }
                                r_2.x -> {

                                    val role = e0.i_2.a(newNode.f(), r_2.r) as s1.h_2?

                                    if (role != null && role.a == 4) {
                                        val value = e0.i_2.a(newNode.f(), r_2.x)
                                        // The comparison is with true, so a null or false value
                                        // takes the else path.
                                        if (value == true) {
                                            // read out the merged content description and text rather than the plain change
                                            val desc = r.l(
                                                r.y(id),
                                                AccessibilityEvent.TYPE_VIEW_SELECTED
                                            )
                                            val toParentMerged = p_2(newNode.a, true)
                                            // Each list is present only when the merged config
                                            // holds that key, and each one is passed through
                                            // b1.c_2.z before it goes on the event.
                                            val contentDescNew = (e0.i_2.a(toParentMerged.f(), r_2.b_4) as List<String>?)?.let { b1.c_2.z(it) }
                                            val textNew = (e0.i_2.a(toParentMerged.f(), r_2.t) as List<String>?)?.let { b1.c_2.z(it) }

                                            if (contentDescNew != null) {
                                                desc.contentDescription = contentDescNew
                                            }
                                            if (textNew != null) {
                                                desc.text.add(textNew)
                                            }
                                            r.z(desc)
                                        } else {
                                            t_2.B(r, r.y(id), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, 0, 8)
                                        }
                                    }
                                    else {
                                        t_2.B(r, r.y(id), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, 64, 8)
                                        t_2.B(r, r.y(id), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, 0, 8)
                                    }
                                }
                                r_2.b_4 -> {
                                    val desc = r.y(id)
                                    r.A(desc, AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, 4,
                                        prop.value as List<String>
                                    )

                                }
                                r_2.u -> {
                                    // u_2.f decides between a text-change event carrying a diff
                                    // and a plain content-change event.
                                    if (u_2.f(newNode)) {
                                        val oldNodeText: CharSequence =
                                            r.r(oldNode.a) ?: ""
                                        val newNodeText: CharSequence =
                                            r.r(newNode.f) ?: ""

                                        // The texts are trimmed by their common prefix i and
                                        // common suffix j, and the middle part is what changed;
                                        // for old "hello" and new "help", i is 3 and j is 0, so 2
                                        // characters were removed and 1 was added from index 3.
                                        val length = min(oldNodeText.length, newNodeText.length)
                                        var i = 0

                                        while (i < length && oldNodeText[i] == newNodeText[i]) {
                                            i++
                                        }

                                        var j = 0
                                        // The bound length - i keeps the suffix from overlapping
                                        // the prefix; for old "aa" and new "aaa", i is 2 and the
                                        // bound is 0, so j stays 0, giving 0 removed and 1 added.
                                        while (j < length - i && oldNodeText[oldNodeText.length - 1 - j] == newNodeText[newNodeText.length - 1 - j]) {
                                            j++
                                        }

                                        val removedLength = oldNodeText.length - j - i
                                        val addedLength = newNodeText.length - j - i
                                        val desc = r.l(
                                            r.y(id),
                                            AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED
                                        )
                                        desc.fromIndex = i
                                        desc.removedCount = removedLength
                                        desc.addedCount = addedLength
                                        desc.beforeText = oldNodeText
                                        desc.text.add(r.I(newNodeText))
                                        r.z(desc)
                                    } else {
                                        t_2.B(r, r.y(id), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, 2, 8)
                                    }
                                }

                                r_2.v -> {
                                    // A node with no text yields an empty string, so the length
                                    // passed below is 0.
                                    val text = r.r(newNode.f)?.k ?: ""

                                    // The selection is packed into one Long: the upper 32 bits
                                    // give the first index through shr 32, and the second index
                                    // comes from u1.w_2.d.
                                    val newSelectionValue = newNode.f.o(r_2.v).a
                                    val selection = r.m(
                                        r.y(id),
                                        (newSelectionValue shr 32).toInt(),
                                        u1.w_2.d(newSelectionValue),
                                        text.length,
                                        r.I(text) as String?
                                    )
                                    r.z(selection)
                                    r.D(newNode.g)
                                }
                                r_2.n, r_2.o -> {
                                    r.t(newNode.c)
                                    // The !! holds because the same property passed the scroll-key
                                    // check above, which put a scope for this id into r.x earlier
                                    // in this iteration.
                                    val scrollObservationScope = u_2.i(r.x, id)!!
                                    val scrollIndex = e0.i_2.a(newNode.f, r_2.n)
                                    scrollObservationScope.o = scrollIndex as s1.i_2?
                                    scrollObservationScope.p = (e0.i_2.a(newNode.f, r_2.o) as s1.i_2?)
                                    r.E(scrollObservationScope)
                                }

                                r_2.l -> {
                                    val selected = prop.value as Boolean
                                    // A focus event is sent only when the value turns true, but
                                    // the content-change event is sent in both cases.
                                    if (selected) {
                                        r.z(r.l(r.y(newNode.g), AccessibilityEvent.TYPE_VIEW_FOCUSED))
                                    }
                                    t_2.B(r, r.y(newNode.g), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, 0, 8)
                                }

                                s1.j_2.q -> {
                                    // When the old list is absent, the property counts as changed
                                    // only if the new list is non-empty; when both exist, the sets
                                    // built from them are compared in both directions.
                                    val oldCustomActions =
                                        e0.i_2.a(oldNode.a, s1.j_2.q) as List<*>?
                                    val newCustomActions =
                                        newNode.f.o(s1.j_2.q)
                                    if (oldCustomActions != null) {
                                        val newCustomActionsSet = LinkedHashSet<Any?>()
                                        var index = 0
                                        while (index < newCustomActions.size) {
                                            // requireNonNull throws if any action in either list
                                            // is null, which stops the whole run.
                                            Objects.requireNonNull(newCustomActions[index] as s1.d?)
                                            newCustomActionsSet.add(null)
                                            index++
                                        }
                                        val oldCustomActionsSet = LinkedHashSet<Any?>()
                                        var index2 = 0
                                        while (index2 < oldCustomActions.size) {
                                            Objects.requireNonNull(oldCustomActions[index2] as s1.d?)
                                            oldCustomActionsSet.add(null)
                                            index2++
                                        }
                                        propertyChanged = propertyChanged || !(newCustomActionsSet.containsAll(
                                                oldCustomActionsSet
                                            ) && oldCustomActionsSet.containsAll(
                                                newCustomActionsSet
                                            ))
                                    } else if (!newCustomActions.isEmpty()) {
                                        propertyChanged = true
                                    }
                                }

                                else -> {
                                    // an accessibility action only counts as changed if its label or presence of a handler differs
                                    var sameAction: Boolean
                                    if (prop.value is s1.a_2) {
                                        val newValue = prop.value as s1.a_2
                                        val oldValue = e0.i_2.a(oldNode.a, prop.key)
                                        if (newValue === oldValue) {
                                            sameAction = true
                                        } else if (oldValue !is s1.a_2 || newValue.a != oldValue.a) {
                                            sameAction = false
                                        } else {
                                            // The result is true when both b values are null or
                                            // both are non-null; the check below turns the case of
                                            // new non-null and old null into false.
                                            sameAction =
                                                newValue.b != null || oldValue.b == null
                                            if (newValue.b != null && oldValue.b == null) {
                                                sameAction = false
                                            }
                                        }
                                    } else {
                                        sameAction = false
                                    }
                                    propertyChanged = propertyChanged || !sameAction
                                }
                            }
                        }
                    }
                    if (!propertyChanged) {
                        // a property the old node had and the new node lacks is a change as well
                        for (prop in oldNode.a) {
                            if (!newNode.f().f(prop.key)) {
                                propertyChanged = true
                                break
                            }
                        }
                    }

                    // At most one content-change event is sent per node, however many of its
                    // properties differ.
                    if (propertyChanged)
                        t_2.B(
                            r,
                            r.y(id),
                            AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                            0,
                            8
                        )
                }

                // A tracked pane id is dropped when its node is gone or no longer has r_2.e_4, and
                // a window-state event is sent carrying the old title read from the snapshot that
                // is about to be cleared.
                val idIterator = r.s.iterator()
                while( idIterator.hasNext() ) {
                    val id = idIterator.next()
                    val newNode = r.p()[id]?.a
                    if (newNode != null && newNode.f().f(r_2.e_4)) {
                        continue
                    }
                    r.s.remove(id)
                    val oldNode = r.t[id] as t_2.f_2?
                    val oldConfig = oldNode?.a
                    val paneTitleOld = if (oldConfig != null) e0.i_2.a(
                        oldConfig,
                        r_2.e_4
                    ) else null
                    r.C(
                        id,
                        AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED,
                        paneTitleOld as String?
                    )
                }

                // The snapshot is cleared only after the pane loop has read the old titles from
                // it, and is then rebuilt from r.p() so the next run compares against this pass.
                r.t.clear()

                for (entry in r.p().entries) {
                    val prop = entry.value.a.f()
                    // r.s.add is true only for an id that is not yet tracked, so each pane title
                    // is announced once until the loop above removes it.
                    if (prop.f(r_2.e_4) && r.s.add(entry.key)) {
                        r.C(
                            entry.key,
                            AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED,
                            entry.value.a.f.o(r_2.e_4)
                        )
                    }
                    r.t[entry.key] = t_2.f_2(entry.value.a, r.p())
                }
                // The root snapshot is stored for the comparison made at the top of the next run,
                // and r.v is reset to false.
                r.u = t_2.f_2(r.d_4.semanticsOwner.a(), r.p())
                r.v = false
            }
            3 -> { // yg.a_2
                (l as yg.a_2<*>).F()
            }
            4 -> { // androidx.emoji2.text.k_2.b_2
                (l as androidx.emoji2.text.k_2.b_2).c()
            }
            5 -> { // r4.r_2
                val r = (l as r4.r_2).k
                Collections.emptyList<Any>()
                // Field k of the r4.r_2 object is read and its a() is called; the emptyList result
                // is not used.
                r.a()
            }
            6 -> { // MediaPlaybackService
                val s = l as MediaPlaybackService
                s.abandonAudioFocus()
            }
            else -> { // PeqEditor
                val s = l as PeqParameter.PeqEditor
                // contextRef.get() is called again for each check and cast; if it holds neither
                // activity type, nothing is posted.
                if (s.contextRef.get() is MainActivity) {
                    val activity = s.contextRef.get() as MainActivity
                    activity.runOnUiThread(z0_2(activity,
                        8
                    ))
                } else if (s.contextRef.get() is NewMainActivity) {
                    val activity = s.contextRef.get() as NewMainActivity
                    activity.runOnUiThread(ActivityRunnable(activity, 1))
                }
            }
        }

    }
}
