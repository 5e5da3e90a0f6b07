/*
 * Turns one JSON object into a CardFragmentData and writes it back out through Apollo's JsonReader
 * and JsonWriter. fromJson first reads the listed keys by position and requires the first one. It
 * then rewinds so that each of five fragment adapters can read the same object again, but only
 * when its type condition holds for the first key's value. writeDetail emits the scalar and object
 * fields and then lets every non-null fragment add its own fields to the same object.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity.adjustValue

public object DetailAdapter : Adapter<CardFragmentData> {
  /**
   * selectName returns an index into this list, so the order here decides which when branch in
   * fromJson handles each key; reordering entries would send values to the wrong fields.
   */
  private val detailSelection = listOf(adjustValue("312F19181E0409041F0B"), "id",
      adjustValue("1D150E15070E092C16"), "version", adjustValue("021F0A06070F0021131A11"),
      "displayString", adjustValue("1D150E15070E0931000B11190C0B0F13"))

  public val size: Int = 8

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CardFragmentData {
    // All locals start null, so a key absent from the JSON leaves its field null; only the first
    // three are made mandatory further down.
    var id: String? = null
    var name: String? = null
    var title: String? = null
    var subtitle: String? = null
    var badge: TrackFeature? = null
    var url: String? = null
    var image: SectionTreatment? = null
    var banner: SingleValueData? = null
    var icon: PlayerWrapper? = null
    var metadata: ItemWrapperData? = null
    var stats: SingleFragmentData? = null
    var cover: EntityWrapper? = null

    // selectName skips keys not in the list and returns -1 once the object has no more names,
    // which ends this loop through the else branch.
    while (true) {
      when (reader.selectName(detailSelection)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> badge =
            StatsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        5 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) requests the buffered variant, so the nested object is held in memory and
        // adapters inside it can rewind as this one does.
        6 -> image =
            MultiNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing first key fails here with IllegalStateException, before any rewind or fragment
    // read happens.
    check(id != null) {
      adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }
    // Each fragment whose type matches reads the same object again from its start.
    reader.rewind()

    // The first key's value is tested against the type set given here, with the operation
    // variables available to the condition; on no match, banner stays null and the reader is just
    // rewound for the next check.
    if (possibleTypes(adjustValue("3E19030E1A3B02171D2704080C1D32020606071F03")).evaluate(customScalarAdapters.variables(), id)) {
      banner = SingleValueAdapter2.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()

    if (possibleTypes(adjustValue("3E19030E1A320E0B15021524150B0C3400111A19020F")).evaluate(customScalarAdapters.variables(), id)) {
      icon = ItemHolderAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()

    if (possibleTypes(adjustValue("3E19030E1A2206171D1B03080D3D0404111B011E")).evaluate(customScalarAdapters.variables(), id)) {
      metadata = DataWrapperAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()

    if (possibleTypes(adjustValue("3E19030E1A2606091E0B0214320B02130C1D00")).evaluate(customScalarAdapters.variables(), id)) {
      stats = WrapperAdapter3.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()

    if (possibleTypes(adjustValue("3E19030E1A2D0E16063D150E15070E09")).evaluate(customScalarAdapters.variables(), id)) {
      cover =
          ChildHolderAdapter.fromJson(reader, customScalarAdapters)
    }


    // name and title are still null if their keys were absent, and then the !! throws
    // NullPointerException; every other field may legitimately be null.
    return CardFragmentData(
      id = id,
      name = name!!,
      title = title!!,
      subtitle = subtitle,
      badge = badge,
      url = url,
      image = image,
      banner = banner,
      icon = icon,
      metadata = metadata,
      stats = stats,
      cover = cover)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CardFragmentData
  ) {
    writeDetail(writer, customScalarAdapters, `value`)
  }

  /**
   * No beginObject or endObject is written here, so the caller must already have opened the
   * object; the named fields come first and each present fragment then adds its fields into that
   * same object.
   */
  public fun writeDetail(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CardFragmentData
  ) {
    writer.name(adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name(adjustValue("0714"))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name(adjustValue("1D150E15070E092C16"))
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name(adjustValue("18151F12070E09"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

    writer.name(adjustValue("021F0A06070F0021131A11"))
    StatsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.badge)

    writer.name(adjustValue("0A191E1102001E36061C190306"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

    writer.name(adjustValue("1D150E15070E0931000B11190C0B0F13"))
    MultiNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)

    // A null fragment writes nothing at all, as when fromJson left it null because its type
    // condition failed.
    if (value.banner != null) {
      SingleValueAdapter2.toJson(writer, customScalarAdapters, value.banner)
    }

    if (value.icon != null) {
      ItemHolderAdapter.toJson(writer, customScalarAdapters, value.icon)
    }

    if (value.metadata != null) {
      DataWrapperAdapter.toJson(writer, customScalarAdapters, value.metadata)
    }

    if (value.stats != null) {
      WrapperAdapter3.toJson(writer, customScalarAdapters, value.stats)
    }

    if (value.cover != null) {
      ChildHolderAdapter.toJson(writer, customScalarAdapters, value.cover)
    }

  }
}
