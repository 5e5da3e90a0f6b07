package app.diskcache

import java.io.File
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiskCacheTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun anEntryWrittenUnderAKeyIsReadBackByTheNextCacheThatLoadsTheFolder() {
        val dir: File = folder.newFolder("cache")
        var name: String? = null
        // Writes are refused on the main thread.
        thread { name = DiskCache(dir).writeEntry("https://assets.example/art.png", "picture".toByteArray(), "game-81000001") }.join()

        val reloaded = DiskCache(dir)
        assertEquals(1, reloaded.loadEntries(dir))
        var read: Pair<String?, String?>? = null
        reloaded.readEntry(name) { _, key, data, _ -> read = key to data?.let { String(it) } }
        assertEquals("game-81000001" to "picture", read)
    }
}
