package app.graphql.adapters

import app.graphql.ConditionalItem
import app.graphql.MessageFragment
import app.graphql.MessagePairFragment
import app.graphql.TripleFieldFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

public object ConditionalItemAdapter : Adapter<ConditionalItem> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConditionalItem {
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    check(typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }
    reader.rewind()
    var tripleFieldFragment: TripleFieldFragment? = null
    if (possibleTypes(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E2A040005311E330B000336070D1308121D")).evaluate(customScalarAdapters.variables(), typename)) {
      tripleFieldFragment = TripleFieldAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    var messageFragment: MessageFragment? = null
    if (possibleTypes(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E320B19001F1A0F2F020F0C171815000400152217000102")).evaluate(customScalarAdapters.variables(), typename)) {
      messageFragment = MessageAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    var messagePairFragment: MessagePairFragment? = null
    if (possibleTypes(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E26061A07151B04030409113E011306040A2415171D1C")).evaluate(customScalarAdapters.variables(), typename)) {
      messagePairFragment = MessagePairAdapter2.fromJson(reader, customScalarAdapters)
    }
    return ConditionalItem(
      typename = typename,
      tripleFieldFragment = tripleFieldFragment,
      messageFragment = messageFragment,
      messagePairFragment = messagePairFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConditionalItem
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.tripleFieldFragment != null) {
      TripleFieldAdapter.write(writer, customScalarAdapters, value.tripleFieldFragment)
    }
    if (value.messageFragment != null) {
      MessageAdapter.toJson(writer, customScalarAdapters, value.messageFragment)
    }
    if (value.messagePairFragment != null) {
      MessagePairAdapter2.writeValue(writer, customScalarAdapters, value.messagePairFragment)
    }
  }
}
