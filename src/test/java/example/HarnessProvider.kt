package example

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * Stand-in for the automation harness's content provider (`<package>.provider`), which the host test app holds, not
 * the SDK: it hands out the test parameters (`testparams`) and the captured network log (`networkDataJson`), and
 * records the events inserted under `eventlog` and `gamePlayEvents` (path, eventName, eventData).
 */
class HarnessProvider : ContentProvider() {
    companion object {
        @Volatile var testParams: String = ""
        @Volatile var networkData: String = "[]"
        val events: MutableList<Triple<String, String?, String?>> = java.util.concurrent.CopyOnWriteArrayList()
    }

    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor? =
        when (uri.lastPathSegment) {
            "testparams" -> MatrixCursor(arrayOf("test_params")).apply { addRow(arrayOf(testParams)) }
            "networkDataJson" -> MatrixCursor(arrayOf("dataSeries")).apply { addRow(arrayOf(networkData)) }
            else -> null
        }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        events.add(Triple(uri.lastPathSegment!!, values?.getAsString("eventName"), values?.getAsString("eventData")))
        return uri
    }

    override fun getType(uri: Uri): String? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int = 0

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int = 0
}
