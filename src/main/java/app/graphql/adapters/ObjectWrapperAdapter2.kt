/*
 * Reads and writes AccountWrapper, an object whose one field is a nested object handled by
 * NodeRefHolderAdapter.
 */
package app.graphql.adapters

import app.graphql.AccountResult
import app.graphql.AccountWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ObjectWrapperAdapter2 : Adapter<AccountWrapper> {
        private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("0F130E0E1B0F13"))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountWrapper {
            var account: AccountResult? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) reads the nested value as its own JSON object and buffers it, so
                    // the inner adapter can rewind within it.
                    0 -> account = NodeRefHolderAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the name never appeared, account is still null and the !! throws
            // NullPointerException.
            return AccountWrapper(
                    account = account!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountWrapper) {
            writer.name(UnityPlayerActivity.adjustValue("0F130E0E1B0F13"))
            // Uses the same wrapping as fromJson, so the account is written as its own nested
            // object.
            NodeRefHolderAdapter.obj(true).toJson(writer, customScalarAdapters, value.account)
        }
    }
