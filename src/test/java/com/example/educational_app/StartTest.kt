/*
 * Checks that, with nobody signed in, the launcher activity is the splash screen, which starts
 * nothing for at least 1499 ms and by 1599 ms has started the login screen and begun finishing.
 */
package com.example.educational_app

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import com.example.educational_app.Activity.Login_screen
import com.example.educational_app.Activity.Splash_screen
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app as a phone does when its icon is tapped: the manifest's launcher activity. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherShowsSplashThenOpensLoginWhenNobodyIsSignedIn() {
        // FirebaseAuth keeps one shared instance and its signed-in user for the whole process, so
        // a sign-in left by another test in the same run would change this case.
        FirebaseAuth.getInstance().signOut()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        // Read before setup so that the wait below counts from creation; e.g. if setup moves the
        // clock to start + 16, idleFor gets 1483 ms.
        val start = SystemClock.uptimeMillis()
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        assertTrue(activity is Splash_screen)
        assertTrue((activity as Splash_screen).binding.root.isShown)

        // Drawing the first frames moves the clock a little: wait until 1.5 s after the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1499 - SystemClock.uptimeMillis()))
        assertNull(shadowOf(activity).nextStartedActivity)
        // Another 100 ms makes 1599 ms in all, by which the login screen must have been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(Login_screen::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
