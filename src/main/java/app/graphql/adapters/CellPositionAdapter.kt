/*
 * Maps a TestCell holding two required integers to and from JSON with IntAdapter. Names are read
 * by their index in FIELD_NAMES and written in a fixed order.
 */
package app.graphql.adapters

import app.graphql.TestCell
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object CellPositionAdapter : Adapter<TestCell> {
  private val FIELD_NAMES = listOf(
    UnityPlayerActivity.adjustValue("1A151E152705"),
    "cell"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TestCell {
    var testId: Int? = null
    var cell: Int? = null
    while (true) {
      // Index 0 fills testId and index 1 fills cell. Any other result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> testId = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> cell = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If testId or cell is missing, its !! throws NullPointerException, so both must be present in
    // the input.
    return TestCell(
      testId = testId!!,
      cell = cell!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TestCell,
  ) {
    // testId is written first, then cell.
    writer.name(UnityPlayerActivity.adjustValue("1A151E152705"))
    IntAdapter.toJson(writer, customScalarAdapters, value.testId)
    writer.name(UnityPlayerActivity.adjustValue("0D15010D"))
    IntAdapter.toJson(writer, customScalarAdapters, value.cell)
  }

  const val SIZE: Int = 8
}
