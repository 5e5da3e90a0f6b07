/*
 * Maps TokenRenewalData to and from a JSON object with three fields: a nullable number, a nullable
 * nested object and a required limits value. fromJson fills each field by its index in fieldNames,
 * in whatever order the fields arrive, and then builds the result. toJson writes the three fields
 * back in a fixed order.
 */
package app.graphql.adapters

import app.graphql.TokenRenewalData
import app.graphql.LimitsValue
import app.graphql.NgpLimitsUnion
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

/** Adapter for limits data */
object LimitsDataAdapter : Adapter<TokenRenewalData> {
    /**
     * The fromJson branches depend on this order: index 0 feeds ngpTokenExpirationEpoch, 1 feeds
     * renewedAccessToken and 2 feeds limits.
     */
    private val fieldNames = listOf(UnityPlayerActivity.adjustValue("00171D35010A020B37160004130F150E0A1C2B00020206"), UnityPlayerActivity.adjustValue("1C15030419040324110D151E123A0E0C001C"), "limits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TokenRenewalData {
        // All three start as null, so a field missing from the JSON stays null until the
        // constructor call below.
        var flimits: NgpLimitsUnion? = null
        var fnumericValue: Double? = null
        var fdetails: LimitsValue? = null
        loop@
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> fnumericValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // The nullable() wrapper turns a JSON null into null instead of handing it to the
                // object adapter.
                1 -> fdetails = SingleStringAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) reads the nested object in buffered form before ConditionalNodeAdapter
                // sees it. There is no nullable() wrapper, so a value is expected here.
                2 -> flimits = ConditionalNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // limits!! throws NullPointerException when the limits field was absent, while the other
        // two fields may stay null.
        return TokenRenewalData(
            ngpTokenExpirationEpoch = fnumericValue,
            renewedAccessToken = fdetails,
            limits = flimits!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TokenRenewalData,
    ) {
        writer.name(UnityPlayerActivity.adjustValue("00171D35010A020B37160004130F150E0A1C2B00020206"))
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ngpTokenExpirationEpoch)
        writer.name(UnityPlayerActivity.adjustValue("1C15030419040324110D151E123A0E0C001C"))
        SingleStringAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.renewedAccessToken)
        writer.name(UnityPlayerActivity.adjustValue("021900081A12"))
        ConditionalNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.limits)
    }
}
