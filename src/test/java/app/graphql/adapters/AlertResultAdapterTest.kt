package app.graphql.adapters

import app.graphql.AlertFragmentData
import app.graphql.UpiSetResult
import app.graphql2.TextData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.obj
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The alert fragment that handle and profile errors carry (alertFields, read again from the same object). */
@RunWith(RobolectricTestRunner::class)
class AlertResultAdapterTest {
    private fun read(json: String): AlertFragmentData =
        AlertResultAdapter.obj(true).fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

    @Test
    fun readsTheAlertsLocalizedTextsAndActions() {
        val alert = read("""{"__typename":"NGPAlert","title":{"__typename":"LocalizedString","value":"Name taken"},
            "message":{"__typename":"LocalizedString","value":"Try another"},"errorCode":"HANDLE_TAKEN",
            "dismissAction":{"label":{"__typename":"LocalizedString","value":"OK"}},"secondaryAction":null}""")
        assertEquals("NGPAlert", alert.__typename)
        assertEquals(TextData("LocalizedString", "Name taken"), alert.alertFields.title!!.localizedStringFields)
        assertEquals("Try another", alert.alertFields.message!!.localizedStringFields.text)
        assertEquals("HANDLE_TAKEN", alert.alertFields.errorCode)
        assertEquals("OK", alert.alertFields.dismissAction!!.label!!.localizedStringFields.text)
        assertEquals(null, alert.alertFields.secondaryAction)
    }

    @Test(expected = IllegalStateException::class)
    fun aLocalizedTextWithoutItsTypenameFails() {
        read("""{"__typename":"NGPAlert","title":{"value":"Name taken"}}""")
    }

    @Test
    fun readsTheSetHandleOutcomeByItsTypename() {
        fun set(outcome: String): UpiSetResult = ResponseWrapperAdapter.obj().fromJson(
            BufferedSourceJsonReader(Buffer().writeUtf8("""{"upiSetHandle":$outcome}""")), CustomScalarAdapters.Empty)
        val done = set("""{"__typename":"UPISetHandleSuccess","handle":{"__typename":"UPIHandle","fullHandle":"Nova#12"}}""")
        assertEquals("Nova#12", done.upiSetHandle!!.onUPISetHandleSuccess!!.handle!!.fullHandle)
        val refused = set("""{"__typename":"UPIHandleModerationError","alert":{"__typename":"NGPAlert","errorCode":"HANDLE_MODERATED"}}""")
        assertEquals(null, refused.upiSetHandle!!.onUPISetHandleSuccess)
        assertEquals("HANDLE_MODERATED", refused.upiSetHandle!!.onUPIHandleModerationError!!.alert!!.alertFields.errorCode)
    }
}
