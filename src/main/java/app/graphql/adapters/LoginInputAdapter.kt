/*
 * Converts a LoginFlowInput made of one required string key and three optional nested objects,
 * each handled by its own adapter wrapped in obj(false).nullable(). fromJson fills whichever keys
 * selectName reports, in any arrival order, and stops at the first index it does not handle.
 * toJson always writes all four names and sends null objects through the nullable wrapper.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.CaptchaConfig
import app.graphql.LoginFlowInput
import app.graphql.StringValidationRules
import app.graphql.TextFieldRules
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object LoginInputAdapter : Adapter<LoginFlowInput> {
    /**
     * Each entry's index matches a branch in fromJson: 0 is flowKey, 1 recaptchaConfiguration, 2
     * userLoginId and 3 password.
     */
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
                0 -> flowKey = StringAdapter.fromJson(reader, customScalarAdapters)
                // The adapter-to-type pairs are TimeoutConfigAdapter for CaptchaConfig,
                // NullableIntPairAdapter for StringValidationRules and ValidationRuleAdapter for
                // TextFieldRules, and toJson uses the same pairs.
                1 -> recaptchaConfiguration =
                    TimeoutConfigAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                2 -> userLoginId =
                    NullableIntPairAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                3 -> password =
                    ValidationRuleAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only flowKey is required. If its key never arrived, flowKey!! throws
        // NullPointerException, while absent nested objects stay null.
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
        // Fields are written in the order of the fromJson branches. A null nested object still
        // gets its name, followed by JSON null from the nullable wrapper.
        writer.name(UnityPlayerActivity.adjustValue("081C021625041E"))
        StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)
        writer.name(UnityPlayerActivity.adjustValue("1C150E001E15040D132D1F030707061217131A19020F"))
        TimeoutConfigAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.recaptchaConfiguration)
        writer.name(UnityPlayerActivity.adjustValue("1B030813220E000C1C2714"))
        NullableIntPairAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.userLoginId)
        writer.name(UnityPlayerActivity.adjustValue("1E111E12190E1501"))
        ValidationRuleAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.password)
    }
}
