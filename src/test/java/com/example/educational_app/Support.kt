/*
 * Helpers for the Robolectric tests: write and read database paths, build activities with string
 * extras, and collect started intents, toasts and list rows. Database listeners are served on the
 * main looper, so the data helpers idle it before returning.
 */
package com.example.educational_app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.educational_app.utils.all_utils
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.util.UUID

// The stand-ins keep their data for the whole run, so each test works under names of its own.
fun unique(prefix: String) = prefix + UUID.randomUUID().toString().substring(0, 8)

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun write(path: String, value: Any?) {
    FirebaseDatabase.getInstance().reference.child(path).setValue(value)
    idle()
}

/**
 * The first snapshot is posted when the listener is added and delivered by idle; the listener is
 * then removed, and result!! throws if nothing came.
 */
fun read(path: String): DataSnapshot {
    var result: DataSnapshot? = null
    val ref = FirebaseDatabase.getInstance().reference.child(path)
    val listener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            result = snapshot
        }

        override fun onCancelled(error: DatabaseError) {}
    }
    ref.addValueEventListener(listener)
    idle()
    ref.removeEventListener(listener)
    return result!!
}

/**
 * setup() runs the activity through create, start and resume before it is returned.
 */
fun <T : Activity> controller(type: Class<T>, vararg extras: Pair<String, String>): ActivityController<T> {
    val intent = Intent(RuntimeEnvironment.getApplication(), type)
    extras.forEach { intent.putExtra(it.first, it.second) }
    return Robolectric.buildActivity(type, intent).setup()
}

fun <T : Activity> start(type: Class<T>, vararg extras: Pair<String, String>): T = controller(type, *extras).get()

/** Whether a screen still hears the node at path once it is destroyed: its progress dialog is hidden. */
fun <T : Activity> hearsAfterDestroy(type: Class<T>, utils: (T) -> all_utils, path: String, vararg extras: Pair<String, String>): Boolean {
    val screen = controller(type, *extras)
    idle()
    utils(screen.get()).showProgressDialog(screen.get())
    screen.pause().stop().destroy()
    // A fresh value each time, since a write equal to the node's current value notifies no
    // listener.
    write(path, unique("name"))
    return !utils(screen.get()).dialog!!.isShowing
}

/**
 * Robolectric removes the intent it returns, so each call gives the next started activity in
 * order.
 */
fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

fun toast(): String? = ShadowToast.getTextOfLatestToast()

/** The rows that a list screen shows once the database's events have arrived. */
fun rows(list: RecyclerView): List<View> {
    idle()
    // Rows are created only during layout; with 2000 pixels of height, rows lying wholly below it
    // are not children and are left out.
    list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 320, 2000)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/**
 * performClick returns whether a click listener was set and ran.
 */
fun click(row: View, id: Int) = row.findViewById<View>(id).performClick()
