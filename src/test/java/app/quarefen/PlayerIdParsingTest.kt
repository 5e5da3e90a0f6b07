package app.quarefen

import core.Failure
import core.getOrThrow
import core.sequenceAll
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerIdParsingTest {
    @Test
    fun parsesEveryIdInOrder() {
        val ids = listOf("p1", "p2").map { PreferredLanguageParser.parseLanguage(it) }.sequenceAll().getOrThrow()
        assertEquals(listOf(PlayerId("p1"), PlayerId("p2")), ids)
    }

    @Test
    fun oneBlankIdFailsTheWholeList() {
        val outcome = listOf("p1", " ").map { PreferredLanguageParser.parseLanguage(it) }.sequenceAll()
        assertEquals(Failure(BlankLanguage), outcome)
        assertTrue(runCatching { outcome.getOrThrow() }.exceptionOrNull() is IllegalStateException)
    }
}
