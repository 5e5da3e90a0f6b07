/*
 * Wraps a list of StringPair items as an Apollo mutation whose response is read into
 * AchievementUnlockData through ItemListAdapter3. serializeVariables writes the whole list under a
 * single variable name, with each element passing through PairInputAdapter. rootField supplies the
 * compiled selections from ProfileQuery. Equality and hashing depend only on the item list, so two
 * instances holding equal lists compare equal.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.adapters.ItemListAdapter3
import app.graphql.adapters2.PairInputAdapter
import app.graphql.selections2.ProfileQuery
import app.graphql.types.ObjectTypeDef05
import app.graphql.types.StringPair
import app.sections.ToStringHelper

class ListMutation(
  val items: List<StringPair>
) : Mutation<AchievementUnlockData> {
  override fun adapter(): Adapter<AchievementUnlockData> {
    return ItemListAdapter3.obj()
  }

  override fun document(): String {
    // Always throws, so this object never hands out query text.
    throw IllegalStateException(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919").toString())
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ListMutation) return false

    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    // Delegates to the List hash, so both the order and the contents of items matter. An empty
    // list hashes to 1.
    return items.hashCode()
  }

  override fun id(): String {
    return UnityPlayerActivity.adjustValue("0C480E04560002045F5B130E59435551034443485B035A4C045714574408520D5655514A")
  }

  override fun name(): String {
    return UnityPlayerActivity.adjustValue("1B1E010E0D0A26061A07151B040304091101")
  }

  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(UnityPlayerActivity.adjustValue("071E1D141A"))
    // list() wraps the element adapter so the whole List is written as one JSON array, one
    // PairInputAdapter object per item. An empty list gives an empty array. This call must come
    // right after writer.name so the array lands under that key.
    PairInputAdapter.obj().list().toJson(writer, adapters, items)
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder(UnityPlayerActivity.adjustValue("0A111900"), ObjectTypeDef05.type).selections(ProfileQuery.selections).build()
  }

  override fun toString(): String {
    return ToStringHelper.appendAndBuild(StringBuilder(UnityPlayerActivity.adjustValue("3B1E010E0D0A26061A07151B040304091101230519001A08080B5A071E1D141A5C")), items, ')')
  }

}
