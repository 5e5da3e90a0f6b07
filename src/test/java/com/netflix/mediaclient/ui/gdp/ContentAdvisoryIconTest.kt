package com.netflix.mediaclient.ui.gdp

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rating icon the game details page draws next to a game's rating. */
@RunWith(RobolectricTestRunner::class)
class ContentAdvisoryIconTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun advisory(board: String, maturityLevel: String?, certification: String?) = ContentAdvisory(
        null, null, null, null, emptyList(), null, AdvisoryBoard.getAdvisoryBoard(board),
        maturityLevel, certification, null, null, null, null, 0f, 0f, null, null,
    )

    private fun icon(advisory: ContentAdvisory): Int? =
        ContentAdvisoryProvider.getProvider(advisory.advisoryBoard).getRatingIconResource(context, advisory, true)

    @Test
    fun brazilPicksTheIconByCertificationAndAustraliaByMaturityLevel() {
        assertEquals(R.drawable.ca_br_ratings_a14, icon(advisory("brazil", "90", "a14")))
        assertEquals(R.drawable.ic_acb_ma, icon(advisory("ACB", "100", "MA15+")))
        assertEquals(R.drawable.ca_br_ratings_16, icon(advisory("BR_PLAY", "95", null)))
    }

    @Test
    fun noIconForAnUnknownBoardOrRating() {
        assertNull(icon(advisory("PEGI", "100", "16")))
        assertNull(icon(advisory("ACB", "1", "E")))
    }
}
