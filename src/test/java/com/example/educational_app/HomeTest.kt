/*
 * Tests which sections the home screen's four buttons open for a signed-in user and for a guest.
 * It also covers how the drawer and the back button lead to the exit dialog. The last test checks
 * how the connectivity receiver's dialog behaves while the screen is started or stopped. Section
 * access follows the premium string under the user's profile, which the screen reads while it is
 * open.
 */
package com.example.educational_app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.Button
import com.example.educational_app.Activity.MainActivity
import com.example.educational_app.Activity.catagory_screen
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Section names as they appear in the name extra, paired with the buttons that open them.
     */
    fun sections(home: MainActivity): Map<String, Button> = mapOf(
        "pakarmy" to home.binding.pakArmyBtn, "paknavy" to home.binding.pakNavyBtn,
        "pakairforce" to home.binding.airForceBtn, "issb" to home.binding.issbBtn
    )

    fun opened(home: Activity, button: Button): Intent? {
        button.performClick()
        // Null when the click opened nothing.
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun signedInUserOpensTheSectionsThatPremiumGrants() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword(unique("home") + "@example.com", "secret1")
        val premium = "pakarmy paknavy pakairforce issb"
        // Written before the screen starts, so home finds all four sections granted.
        write("Users/${auth.currentUser!!.uid}/premium", premium)
        val home = start(MainActivity::class.java, "type" to "login")
        assertFalse(home.utils.dialog!!.isShowing)
        for ((name, button) in sections(home)) {
            val intent = opened(home, button)!!
            assertEquals(catagory_screen::class.java.name, intent.component!!.className)
            // perm carries the whole premium string, not just the chosen section.
            assertEquals(listOf("login", premium, name), listOf("type", "perm", "name").map { intent.getStringExtra(it) })
        }

        // Changing premium while the screen is open takes effect at once: pakarmy is refused, and
        // issb now passes perm issb.
        write("Users/${auth.currentUser!!.uid}/premium", "issb")
        assertNull(opened(home, home.binding.pakArmyBtn))
        assertEquals("Not Allowed to use this Contact developer", toast())
        assertEquals("issb", opened(home, home.binding.issbBtn)!!.getStringExtra("perm"))
    }

    @Test
    fun guestOpensEverySection() {
        val home = start(MainActivity::class.java, "type" to "guest")
        for ((name, button) in sections(home)) {
            val intent = opened(home, button)!!
            assertEquals(catagory_screen::class.java.name, intent.component!!.className)
            // A guest needs no premium, and every button opens its section.
            assertEquals(listOf("guest", name), listOf("type", "name").map { intent.getStringExtra(it) })
        }
    }

    // DrawerLayout moves only while it is drawn.
    fun draw(activity: Activity) = repeat(2) {
        // Drawing the window into a bitmap and then letting a second of main-looper time pass,
        // twice over, lets the drawer finish opening or closing.
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Clicks a view in the most recently created dialog.
     */
    fun click(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun drawerButtonBackAndTheExitDialog() {
        val home = start(MainActivity::class.java, "type" to "guest")
        home.binding.drawerButton.performClick()
        draw(home)
        assertTrue(home.binding.drawerLayout.isOpen)
        // With the drawer open, the first back only closes it and shows no dialog.
        home.onBackPressedDispatcher.onBackPressed()
        draw(home)
        assertFalse(home.binding.drawerLayout.isOpen)
        assertNull(ShadowDialog.getLatestDialog())

        // With the drawer closed, back shows the exit dialog instead of finishing.
        home.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        click(R.id.rl_no_button)
        assertFalse(dialog.isShowing)
        assertFalse(home.isFinishing)
        home.onBackPressedDispatcher.onBackPressed()
        click(R.id.rl_exit_button)
        assertTrue(home.isFinishing)
    }

    @Test
    fun noConnectionDialogShowsUntilTheConnectionIsBack() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        // Kept so the connection can be restored later.
        val network = manager.activeNetworkInfo
        val controller = controller(MainActivity::class.java, "type" to "guest")
        // A null active network makes the receiver treat the device as offline.
        connectivity.setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        val offline = ShadowDialog.getLatestDialog()
        assertTrue(offline.isShowing)
        assertFalse(shadowOf(offline).isCancelable)

        // A retry while still offline closes this dialog and shows a new, different one.
        click(R.id.rl_try_again_btn)
        val again = ShadowDialog.getLatestDialog()
        assertFalse(offline.isShowing)
        assertNotSame(offline, again)
        assertTrue(again.isShowing)

        connectivity.setActiveNetworkInfo(network)
        // Once the network is back, a retry only closes the dialog, so the latest dialog stays the
        // same.
        click(R.id.rl_try_again_btn)
        assertFalse(again.isShowing)
        assertSame(again, ShadowDialog.getLatestDialog())

        // Stopped, the screen no longer listens; started again, it does.
        controller.pause().stop()
        connectivity.setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        assertSame(again, ShadowDialog.getLatestDialog())
        controller.start()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
