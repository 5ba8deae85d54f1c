/*
 * Checks the item lists under one subtopic and what tapping each item does. A video opens the
 * in-app player, a quiz link goes to an outside viewer, and a PDF opens in an in-app web view. The
 * player tests feed the YouTube player library's web view the events its page would send. They
 * then read back the JavaScript calls it loads, which shows how links are parsed and how the
 * controls drive playback.
 */
package com.example.educational_app

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.example.educational_app.Activity.pdf_list_screen
import com.example.educational_app.Activity.pdf_notes
import com.example.educational_app.Activity.quiz_list_screen
import com.example.educational_app.Activity.video_player
import com.example.educational_app.Activity.videos_list_screen
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class ContentTest {
    val section = unique("section")
    /**
     * Every test writes under this one subtopic, and extras points each screen at the same keys.
     */
    val path = "appdata/$section/topics/t/cources/c/topics/s"
    val extras = arrayOf("type" to "login", "name" to section, "topic" to "t", "cource" to "c", "subtopic" to "s")

    /**
     * Each kind holds a single item under key k, so each list has exactly one row.
     */
    fun item(kind: String, link: String) = write("$path/$kind/k", mapOf("name" to "Lesson 1", "link" to link))

    @Test
    fun videoRowOpensThePlayerWithItsLink() {
        item("video", "https://youtu.be/abc123")
        val screen = start(videos_list_screen::class.java, *extras)
        assertFalse(screen.utils.dialog!!.isShowing)
        click(rows(screen.binding.recylerView).single(), R.id.catagory_button)
        val next = started(screen)
        assertEquals(video_player::class.java.name, next.component!!.className)
        assertEquals("https://youtu.be/abc123", next.getStringExtra("link"))
    }

    @Test
    fun quizRowOpensItsLink() {
        item("quiz", "https://example.com/quiz")
        val screen = start(quiz_list_screen::class.java, *extras)
        click(rows(screen.binding.recylerView).single(), R.id.catagory_button)
        val next = started(screen)
        // The quiz link leaves the app as a view intent on its URI.
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals(Uri.parse("https://example.com/quiz"), next.data)

        // A link that no installed app opens gives a message, not a crash.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        click(rows(screen.binding.recylerView).single(), R.id.catagory_button)
        assertEquals("No app can open this link", toast())
        assertFalse(hearsAfterDestroy(quiz_list_screen::class.java, { it.utils }, "$path/quiz/k/name", *extras))
    }

    @Test
    fun pdfRowShowsItsDocumentInTheApp() {
        item("pdf", "https://example.com/notes.pdf")
        val screen = start(pdf_list_screen::class.java, *extras)
        click(rows(screen.binding.recylerView).single(), R.id.catagory_button)
        val next = started(screen)
        assertEquals(pdf_notes::class.java.name, next.component!!.className)
        // The link from the intent is handed to pdf_notes, whose web view loads the PDF address
        // unchanged.
        val notes = start(pdf_notes::class.java, "link" to next.getStringExtra("link")!!)
        assertEquals("https://example.com/notes.pdf", shadowOf(notes.binding.webView).lastLoadedUrl)
        assertFalse(hearsAfterDestroy(pdf_list_screen::class.java, { it.utils }, "$path/pdf/k/name", *extras))
    }

    /**
     * Searches the view tree depth-first for the first WebView and returns null when there is
     * none.
     */
    fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    /** Opens the player and plays the page's part until the video loads. */
    fun play(link: String): Triple<video_player, ShadowWebView, YouTubePlayerBridge> {
        val player = start(video_player::class.java, "link" to link)
        // The system reports the network that the player waits for.
        val network = player.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).networkCallbacks.forEach { it.onAvailable(network.activeNetwork!!) }
        idle()
        val web = shadowOf(webView(player.binding.youtubePlayerView)!!)
        // The YouTube iframe API reports that it and the player are ready.
        val page = web.getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        page.sendYouTubeIFrameAPIReady()
        page.sendReady()
        idle()
        return Triple(player, web, page)
    }

    @Test
    fun playerTakesAVideoIdOrAYouTubeUrl() {
        for (link in listOf("abc123", "https://youtu.be/abc123", "https://www.youtube.com/embed/abc123")) {
            // The id abc123 is taken from a bare id, a short link and an embed link alike, and the
            // video starts at 0.0 seconds.
            assertEquals("javascript:loadVideo('abc123',0.0)", play(link).second.lastLoadedUrl)
        }
    }

    @Test
    fun playerLoadsTheVideoAndItsControlsDriveIt() {
        val (player, web, page) = play("https://www.youtube.com/watch?v=abc123&t=5")
        // The watch link's t=5 parameter does not become the start time.
        assertEquals("javascript:loadVideo('abc123',0.0)", web.lastLoadedUrl)

        val controls = player.controls
        // Before any state is reported the player counts as paused, so the first click plays; once
        // PLAYING is reported, the same button pauses.
        controls.pausePlay.performClick()
        idle()
        assertEquals("javascript:playVideo()", web.lastLoadedUrl)
        page.sendStateChange("PLAYING")
        idle()
        controls.pausePlay.performClick()
        idle()
        assertEquals("javascript:pauseVideo()", web.lastLoadedUrl)

        page.sendVideoDuration("100")
        page.sendVideoCurrentTime("30")
        idle()
        val seekBar = controls.playerSeekbar
        // Duration and current time arrive as strings of seconds and become the seek bar's max and
        // progress, 100 and 30.
        assertEquals(listOf(100, 30), listOf(seekBar.max, seekBar.progress))
        // Drag the thumb to the end: the video seeks there.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down and an up at the right edge, where x equals the bar's width, put progress at
            // max, so the video seeks to 100 seconds.
            seekBar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, seekBar.width.toFloat(), 1f, 0))
        }
        idle()
        assertEquals("javascript:seekTo(100.0)", web.lastLoadedUrl)

        // Full screen turns the screen to landscape and fills the height; a second click returns
        // to portrait with wrap_content height.
        controls.toggleFullScreen.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.requestedOrientation)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.binding.youtubePlayerView.layoutParams.height)
        controls.toggleFullScreen.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.requestedOrientation)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, player.binding.youtubePlayerView.layoutParams.height)
    }
}
