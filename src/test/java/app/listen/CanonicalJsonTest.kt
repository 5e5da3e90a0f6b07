package app.listen

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A subscription's parameters are one key (Header2's equality) whatever the order of their objects' keys. */
@RunWith(RobolectricTestRunner::class)
class CanonicalJsonTest {
    private fun params(json: String) = CanonicalJson(JSONObject(json))

    @Test
    fun equalParametersAreEqualWhateverTheOrderOfTheirNestedObjectsKeys() {
        assertEquals(params("""{"game":{"id":7,"lang":"en"},"top":1}"""), params("""{"top":1,"game":{"lang":"en","id":7}}"""))
        assertEquals(params("""{"games":[{"id":7,"lang":"en"}]}""").hashCode(), params("""{"games":[{"lang":"en","id":7}]}""").hashCode())
        assertNotEquals(params("""{"game":{"id":7},"top":1}"""), params("""{"game":{"id":7,"top":1}}"""))
    }
}
