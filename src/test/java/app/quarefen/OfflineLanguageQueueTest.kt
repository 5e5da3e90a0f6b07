package app.quarefen

import androidx.test.core.app.ApplicationProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.NetflixPrefs
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A preferred-language change made without network waits in the SDK's prefs and is sent when the network is back. */
@RunWith(RobolectricTestRunner::class)
class OfflineLanguageQueueTest {
    private var currentProfile: String? = "PROFILEGUID01"
    private val userAgent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAgent::class.java)) { _, method, _ ->
        if (method.name == "getCurrentProfileGuid") currentProfile else null
    } as UserAgent
    private val prefs = NetflixPrefs(ApplicationProvider.getApplicationContext())
    private val sent = ArrayList<String>()

    private fun processor(answer: MutationResult) = OfflineLanguageRequestProcessor(
        prefs, userAgent, { sent.add("reset"); answer }, { sent.add(it); answer }, Dispatchers.Unconfined, 5, 0L,
    )

    @Test
    fun savedChangeIsSentOnceTheNetworkIsBackAndThenForgotten() {
        processor(MutationResult.SUCCESS).savePendingMutation(PendingLanguageMutation("fr-FR", "PROFILEGUID01"))

        val restarted = processor(MutationResult.SUCCESS)
        runBlocking { restarted.processQueuedRequests() }

        assertEquals(listOf("fr-FR"), sent)
        assertNull(restarted.pendingMutation.get())
        assertNull(prefs.getString("languageSetTo_PROFILEGUID01", null))
    }

    @Test
    fun interruptedChangeStaysQueuedAndAnotherProfilesChangeIsDropped() {
        processor(MutationResult.INTERRUPT).savePendingMutation(PendingLanguageMutation("", "PROFILEGUID01"))
        val queue = processor(MutationResult.INTERRUPT)
        runBlocking { queue.processQueuedRequests() }
        assertEquals(listOf("reset"), sent)
        assertNotNull(queue.pendingMutation.get())

        currentProfile = "PROFILEGUID02"
        runBlocking { queue.processQueuedRequests() }
        assertEquals(listOf("reset"), sent)
        assertNull(queue.pendingMutation.get())
        assertNull(prefs.getString("languageSetTo_PROFILEGUID01", null))
    }
}
