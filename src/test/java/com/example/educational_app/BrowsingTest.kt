/*
 * Walks the browsing chain from a section to its topics, from a topic to its courses and from a
 * course to its subtopics. It checks what each list shows from the database and which extras each
 * tap passes on. Signed-in screens read under appdata and guest screens under guest, each keyed by
 * the section name. A unique section per test keeps the written trees apart.
 */
package com.example.educational_app

import android.content.Intent
import android.widget.TextView
import com.example.educational_app.Activity.catag_sub_topics_screen
import com.example.educational_app.Activity.catagory_screen
import com.example.educational_app.Activity.pdf_list_screen
import com.example.educational_app.Activity.quiz_list_screen
import com.example.educational_app.Activity.topics_screen
import com.example.educational_app.Activity.videos_list_screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowsingTest {
    val section = unique("section")

    fun names(rows: List<android.view.View>) = rows.map { it.findViewById<TextView>(R.id.catg_text).text.toString() }

    fun extras(intent: Intent, vararg keys: String) = keys.map { intent.getStringExtra(it) }

    @Test
    fun signedInSectionListsLiveTopicsAndOpensOnlyThoseThatPermGrants() {
        // The map lists key b first, but Chemistry, key a, comes first in the list.
        write("appdata/$section/topics", mapOf("b" to mapOf("name" to "Physics"), "a" to mapOf("name" to "Chemistry")))
        // perm names Physics but not Chemistry, and that decides which rows may be opened.
        val screen = start(catagory_screen::class.java, "type" to "login", "perm" to "pakarmy Physics", "name" to section)
        assertFalse(screen.utils.dialog!!.isShowing)
        assertEquals(section, screen.binding.catagText.text.toString())
        var rows = rows(screen.binding.recylerView)
        assertEquals(listOf("Chemistry", "Physics"), names(rows))

        click(rows[0], R.id.catagory_button)
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals("Not Alowed to use this", toast())
        click(rows[1], R.id.catagory_button)
        val next = started(screen)
        assertEquals(topics_screen::class.java.name, next.component!!.className)
        // topic carries the row's name, Physics, not its key b.
        assertEquals(listOf(section, "Physics", "login"), extras(next, "name", "topic", "type"))

        // Maths, key c, lands after Physics rather than between the others by name, so rows follow
        // key order. It also appears without reopening the screen.
        write("appdata/$section/topics/c", mapOf("name" to "Maths"))
        rows = rows(screen.binding.recylerView)
        assertEquals(listOf("Chemistry", "Physics", "Maths"), names(rows))
        screen.binding.backButton.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun guestSectionReadsTheGuestTreeAndOpensEveryTopic() {
        write("guest/$section/topics/a/name", "Chemistry")
        // The signed-in tree holds Physics as well; a guest must not see it.
        write("appdata/$section/topics/b/name", "Physics")
        // No perm extra is given, yet the guest may open the topic.
        val screen = start(catagory_screen::class.java, "type" to "guest", "name" to section)
        val rows = rows(screen.binding.recylerView)
        assertEquals(listOf("Chemistry"), names(rows))
        click(rows[0], R.id.catagory_button)
        assertEquals(listOf(section, "Chemistry", "guest"), extras(started(screen), "name", "topic", "type"))
    }

    @Test
    fun topicListsItsCoursesAndOpensTheTappedOne() {
        write("guest/$section/topics/t/cources/c/name", "Mechanics")
        val screen = start(topics_screen::class.java, "type" to "guest", "name" to section, "topic" to "t")
        assertFalse(screen.utils.dialog!!.isShowing)
        assertEquals("t", screen.binding.catagText.text.toString())
        val rows = rows(screen.binding.recylerView)
        assertEquals(listOf("Mechanics"), names(rows))
        click(rows[0], R.id.catagory_button)
        val next = started(screen)
        assertEquals(catag_sub_topics_screen::class.java.name, next.component!!.className)
        // cource carries the row's name, Mechanics, while the tree uses the key c.
        assertEquals(listOf(section, "t", "guest", "Mechanics"), extras(next, "name", "topic", "type", "cource"))
        screen.binding.backButton.performClick()
        assertTrue(screen.isFinishing)
        val extras = arrayOf("type" to "guest", "name" to section, "topic" to "t")
        // Once the screen is destroyed, hearsAfterDestroy must report that a change to the course
        // name is not picked up.
        assertFalse(hearsAfterDestroy(topics_screen::class.java, { it.utils }, "guest/$section/topics/t/cources/c/name", *extras))
    }

    @Test
    fun courseListsItsTopicsWithVideoQuizAndPdfButtons() {
        // The screen finds this course through the cource extra c, one level below topic t.
        write("appdata/$section/topics/t/cources/c/topics/s/name", "Motion")
        val screen = start(catag_sub_topics_screen::class.java, "type" to "login", "name" to section, "topic" to "t", "cource" to "c")
        assertFalse(screen.utils.dialog!!.isShowing)
        val row = rows(screen.binding.recylerView).single()
        assertEquals("Motion", row.findViewById<TextView>(R.id.name_text).text.toString())
        val buttons = mapOf(R.id.video_btn to videos_list_screen::class.java, R.id.quiz_btn to quiz_list_screen::class.java, R.id.pdf_btn to pdf_list_screen::class.java)
        for ((button, type) in buttons) {
            click(row, button)
            val next = started(screen)
            assertEquals(type.name, next.component!!.className)
            // All three buttons pass the same five extras, with subtopic being the row's name,
            // Motion, not its key s.
            assertEquals(listOf(section, "login", "t", "c", "Motion"), extras(next, "name", "type", "topic", "cource", "subtopic"))
        }
        screen.binding.backButton.performClick()
        assertTrue(screen.isFinishing)
    }
}
