package app.graphql.adapters

import app.graphql.CaptchaConfig
import app.graphql.LoginFlowInput
import app.graphql.StringValidationRules
import app.graphql.TextFieldRules
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object LoginInputAdapter : Adapter<LoginFlowInput> {
    private val KEYS = listOf(
        UnityPlayerActivity.adjustValue("081C021625041E"),
        "recaptchaConfiguration",
        UnityPlayerActivity.adjustValue("1B030813220E000C1C2714"),
        "password")

    const val DEFAULT_SIZE = 8

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoginFlowInput {
        var flowKey: String? = null
        var recaptchaConfiguration: CaptchaConfig? = null
        var userLoginId: StringValidationRules? = null
        var password: TextFieldRules? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> flowKey = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> recaptchaConfiguration =
                    Adapters._nullable(Adapters._obj(TimeoutConfigAdapter, false)
                    ).fromJson(reader, customScalarAdapters)
                2 -> userLoginId =
                    Adapters._nullable(Adapters._obj(NullableIntPairAdapter, false)
                    ).fromJson(reader, customScalarAdapters)
                3 -> password =
                    Adapters._nullable(Adapters._obj(ValidationRuleAdapter, false)
                    ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LoginFlowInput(
            flowKey = flowKey!!,
            recaptchaConfiguration = recaptchaConfiguration,
            userLoginId = userLoginId,
            password = password
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginFlowInput
    ) {
        writer.name(UnityPlayerActivity.adjustValue("081C021625041E"))
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)
        writer.name(UnityPlayerActivity.adjustValue("1C150E001E15040D132D1F030707061217131A19020F"))
        Adapters._nullable(Adapters._obj(TimeoutConfigAdapter, false)
        ).toJson(writer, customScalarAdapters, value.recaptchaConfiguration)
        writer.name(UnityPlayerActivity.adjustValue("1B030813220E000C1C2714"))
        Adapters._nullable(Adapters._obj(NullableIntPairAdapter, false)
        ).toJson(writer, customScalarAdapters, value.userLoginId)
        writer.name(UnityPlayerActivity.adjustValue("1E111E12190E1501"))
        Adapters._nullable(Adapters._obj(ValidationRuleAdapter, false)
        ).toJson(writer, customScalarAdapters, value.password)
    }
}
