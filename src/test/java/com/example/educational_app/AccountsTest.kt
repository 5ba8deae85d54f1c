/*
 * Drives the splash, sign-up, login and home screens under Robolectric against FirebaseAuth and
 * the database, checking where each screen leads and what it stores. Each test starts signed out
 * and uses its own address, so accounts made in one test do not reach another. The signUp and
 * login helpers fill the form, click, let queued work finish, and require the progress dialog to
 * be hidden whatever the outcome.
 */
package com.example.educational_app

import android.os.Looper
import com.example.educational_app.Activity.Login_screen
import com.example.educational_app.Activity.MainActivity
import com.example.educational_app.Activity.Sign_up_screen
import com.example.educational_app.Activity.Splash_screen
import com.example.educational_app.utils.all_utils
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    val auth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh address.
     */
    val email = unique("student") + "@example.com"

    @Before
    fun signOut() = auth.signOut()

    @Test
    fun splashOpensHomeForASignedInUser() {
        auth.createUserWithEmailAndPassword(email, "secret1")
        val splash = start(Splash_screen::class.java)
        // Moving the main looper's clock forward 1600 ms runs whatever the splash has scheduled
        // within that time, including its move to the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        val next = started(splash)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("login", next.getStringExtra("type"))
    }

    fun signUp(screen: Sign_up_screen, password: String, confirmation: String) {
        screen.binding.nameText.setText("Ali")
        screen.binding.contactText.setText("0300")
        screen.binding.addressText.setText("Lahore")
        screen.binding.emailText.setText(email)
        screen.binding.passwordText.setText(password)
        screen.binding.confirmPasswordText.setText(confirmation)
        screen.binding.signupButton.performClick()
        idle()
        // dialog!! needs the screen to have created its progress dialog, even when the form is
        // refused.
        assertFalse(screen.utils.dialog!!.isShowing)
    }

    @Test
    fun signUpStoresTheProfileAndTheEmailThenOpensLogin() {
        val screen = start(Sign_up_screen::class.java)
        signUp(screen, "secret1", "secret1")
        assertEquals("Create successfully", toast())
        assertEquals(Login_screen::class.java.name, started(screen).component!!.className)
        val uid = auth.currentUser!!.uid
        // The profile is stored under the new user's uid, with premium set to No and id repeating
        // the uid.
        val profile = read("Users/$uid").value as Map<*, *>
        assertEquals(
            mapOf("name" to "Ali", "mail" to email, "contact" to "0300", "address" to "Lahore", "premium" to "No", "id" to uid),
            profile
        )
        // The address is also kept on the device under the key email; the login test depends on
        // that value.
        assertEquals(email, all_utils().getString(screen, "email", "empty"))
    }

    @Test
    fun signUpRefusesEmptyFieldsUnmatchedPasswordsAndATakenEmail() {
        val screen = start(Sign_up_screen::class.java)
        // Empty fields are refused first, then unequal passwords; neither attempt creates an
        // account.
        signUp(screen, "", "")
        assertEquals("Please fill all the fields ", toast())
        signUp(screen, "secret1", "secret2")
        assertEquals("Password not Matched", toast())
        assertNull(auth.currentUser)

        // The address now belongs to another account, so sign-up can only fail at account
        // creation.
        auth.createUserWithEmailAndPassword(email, "other1")
        auth.signOut()
        signUp(screen, "secret1", "secret1")
        assertEquals("Faield", toast())
        // nextStartedActivity takes intents from the queue of started activities, so null means
        // none of the three attempts opened a screen.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    fun login(screen: Login_screen, typed: String, password: String) {
        screen.binding.emailText.setText(typed)
        screen.binding.passwordText.setText(password)
        screen.binding.loginButton.performClick()
        idle()
        assertFalse(screen.utils.dialog!!.isShowing)
    }

    @Test
    fun loginChecksTheFieldsTheDeviceAndThePassword() {
        auth.createUserWithEmailAndPassword(email, "secret1")
        auth.signOut()
        // Marks this address as the one bound to the device, as a sign-up on the device would.
        all_utils().saveString(RuntimeEnvironment.getApplication(), "email", email)
        val screen = start(Login_screen::class.java)

        login(screen, "", "")
        assertEquals("Please fill all the fields", toast())
        // An address other than the saved one gets the device message.
        login(screen, "someone@example.com", "secret1")
        assertEquals("This account is not valid for this Device", toast())
        login(screen, email, "wrong1")
        assertEquals("Failed", toast())
        assertNull(shadowOf(screen).nextStartedActivity)

        login(screen, email, "secret1")
        val next = started(screen)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("login", next.getStringExtra("type"))
    }

    @Test
    fun loginOpensSignUpAndGuestEntry() {
        val screen = start(Login_screen::class.java)
        screen.binding.signupButton.performClick()
        assertEquals(Sign_up_screen::class.java.name, started(screen).component!!.className)
        // Guest entry opens home with type guest.
        screen.binding.guestBtn.performClick()
        val guest = started(screen)
        assertEquals(MainActivity::class.java.name, guest.component!!.className)
        assertEquals("guest", guest.getStringExtra("type"))
    }

    @Test
    fun drawerSignOutOpensLogin() {
        auth.createUserWithEmailAndPassword(email, "secret1")
        val home = start(MainActivity::class.java, "type" to "login")
        // The sign-out button sits in the included drawer layout; pressing it clears the Firebase
        // user and opens login.
        home.binding.drawr.signOutBtn.performClick()
        assertNull(auth.currentUser)
        assertEquals(Login_screen::class.java.name, started(home).component!!.className)
    }
}
