/*
 * Describes an Apollo query that yields Data7 and carries four variables: an optional nickname, a
 * required language, and two OptionalInputQuintuple values, filter and paging. Writing the
 * variables is handed to ConfigJsonWriter, which receives the whole query object. The response is
 * read through DataWrapperAdapter2, and the root field uses ObjectFieldSelections. Equality checks
 * all four variables. Changing how the hash is computed must keep equal queries hashing equally.
 */
package app.graphql

import app.graphql.adapters.ConfigJsonWriter
import app.graphql.adapters.DataWrapperAdapter2
import app.graphql.selections2.ObjectFieldSelections
import app.graphql.types.ObjectTypeHolderJ
import app.graphql.types.OptionalInputQuintuple
import app.sections.HashCombiner
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ProfileQuery3(
    val nickname: String?,
    val language: String,
    val filter: OptionalInputQuintuple,
    val paging: OptionalInputQuintuple
) : Query<Data7> {
    override fun id(): String = com.unity3d.player.UnityPlayerActivity.adjustValue("56435F50085954005F5F145959435556061443110C51084C5750145B1458075A03555C43")

    override fun document(): String {
        // Always throws IllegalStateException through error(), so this query never supplies
        // document text to a caller.
        error(com.unity3d.player.UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919").toString())
    }

    override fun name(): String = com.unity3d.player.UnityPlayerActivity.adjustValue("3E19030E1A32020606071F03240A0602270B2714")

    override fun rootField(): CompiledField {
        // Same root field name and object type as other queries, but the selections come from
        // ObjectFieldSelections.fields.
        return CompiledField.Builder(com.unity3d.player.UnityPlayerActivity.adjustValue("0A111900"), type = ObjectTypeHolderJ.objectType).selections(ObjectFieldSelections.fields).build()
    }

    override fun adapter(): Adapter<Data7> = DataWrapperAdapter2.obj()

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        // Passes this instance, so ConfigJsonWriter reads the variables from these properties.
        // Renaming them requires matching changes there.
        ConfigJsonWriter.write(writer, adapters, this)
    }

    override fun equals(other: Any?): Boolean{
      if(this===other) return true
      // Requires exactly the same runtime class; null or any other type returns false before the
      // cast below.
      if(other == null || this::class != other::class) return false
      other as ProfileQuery3
      if (nickname != other.nickname) return false
    if (language != other.language) return false
    if (filter != other.filter) return false
    if (paging != other.paging) return false

      return true
    }


    override fun hashCode(): Int{
      // Int.hashCode returns the value itself, so this starts at 10. With a null nickname, the
      // next line gives 31 * 10 + 0 = 310.
      var result = 10.hashCode()
    result = 31 * result + (nickname?.hashCode() ?: 0)
    // 961 = 31 * 31: a field that is always null contributes 0 here
    result = HashCombiner.combine(language, 961 * result, 31)
    // The parentheses add filter's hash before multiplying, unlike the usual 31 * result + h form.
    // Changing the grouping changes every hash value produced.
    result = 31 * (result + filter.hashCode())
    // paging is added without a multiplier, so it always enters last and is not scaled.
    result += paging.hashCode()

      return result
    }

    override fun toString(): String {
        val b = StringBuilder()
        b.append(com.unity3d.player.UnityPlayerActivity.adjustValue("3E19030E1A32020606071F03240A0602270B27143C140B131E4D11011C1E5C5F514B4517000404151722121701010250"))
        // A null nickname is written as the text "null".
        b.append(nickname)
        b.append(com.unity3d.player.UnityPlayerActivity.adjustValue("42501E040D150E0A1C38151F12070E09581C1B1C014D4E12020606071F03240A06022C1653"))
        b.append(language)
        b.append(com.unity3d.player.UnityPlayerActivity.adjustValue("4250040C0F060235131C110012280E15271D16111F1553"))
        b.append(filter)
        b.append(com.unity3d.player.UnityPlayerActivity.adjustValue("4250040C0F060235131C110012280E1524021E390E0E005C"))
        b.append(paging)
        b.append(')')
        return b.toString()
    }
}
