package app.graphql.adapters2

import app.graphql.adapters.ScalarReader
import app.graphql.types.AccountState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

// The SDK config's ngpHomeExperience enum, read as its raw value (the pattern of ValueWrapperAdapter).
object ValueScalarAdapter : Adapter<AccountState> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountState {
        return AccountState.fromRawValue(
            ScalarReader.read(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, "customScalarAdapters")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountState) {
        writer.value(value.rawValue)
    }
}
