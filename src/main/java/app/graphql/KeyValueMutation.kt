/*
 * Describes an Apollo mutation that sends two required strings and reads the reply as
 * RegisterPushConsentData. The request is built from name(), id() and serializeVariables(). The
 * reply is parsed by the adapter from adapter(), following the field tree from rootField().
 * document() never returns text and throws instead. Equality and hash cover both variables, so two
 * instances with the same key and value are interchangeable.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.adapters.ContainerDataAdapter
import app.graphql.selections2.ArgumentMapSelections
import app.graphql.types.ObjectTypeDef05

class KeyValueMutation(
        val key: kotlin.String,
        val value: kotlin.String
) : Mutation<RegisterPushConsentData> {
    /**
     * error() throws IllegalStateException with a message from adjustValue, so any caller that
     * asks for the query text fails.
     */
    override fun document(): kotlin.String = error(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))

    override fun name(): kotlin.String = UnityPlayerActivity.adjustValue("20171D330B060E16060B023D141D09240A1C1D150315")

    /**
     * Returns a constant identifier that is the same for every instance, whatever key and value
     * hold.
     */
    override fun id(): kotlin.String = UnityPlayerActivity.adjustValue("0B425F040C545F5C5F0C145B50435557044443485C035B4C5103165E4408025A04025011")

    /**
     * obj() wraps ContainerDataAdapter as an object adapter for the reply data.
     */
    override fun adapter(): Adapter<RegisterPushConsentData> = ContainerDataAdapter.obj()

    /**
     * The root field has type ObjectTypeDef05.type, and its sub-selections come from
     * ArgumentMapSelections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = UnityPlayerActivity.adjustValue("0A111900"),
            type = ObjectTypeDef05.type
    ).selections(ArgumentMapSelections.argumentSelections).build()

    /**
     * Writes the two variables in a fixed order as name/value pairs: key under the first label and
     * value under the second, both as non-null strings.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name(UnityPlayerActivity.adjustValue("1E051E092A04110C110B24020A0B0F"))
        StringAdapter.toJson(writer, customScalarAdapters, key)
        writer.name(UnityPlayerActivity.adjustValue("0F001D370B13140C1D00"))
        StringAdapter.toJson(writer, customScalarAdapters, value)
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is app.graphql.KeyValueMutation) return false
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        return (key.hashCode() * 31 + value.hashCode())
    }

    override fun toString(): kotlin.String = StringBuilder(UnityPlayerActivity.adjustValue("20171D330B060E16060B023D141D09240A1C1D1503152314130406071F03491E14140D360B0604020B35080E17004D"))
            .append(key)
            .append(UnityPlayerActivity.adjustValue("42500C111E37021701071F035C"))
            .append(value)
            .append(')')
            .toString()

    companion object
}
