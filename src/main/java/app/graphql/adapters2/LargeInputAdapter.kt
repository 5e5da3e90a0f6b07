/*
 * Writes the 25 optional fields of OptionalFieldsInput25 as JSON object members and refuses to
 * read the type. toJson tests each option in turn from option1 to option25, so the output key
 * order is fixed. An Absent option is skipped entirely. Each present value goes through its
 * adapter's obj() wrapper, which writes the nested object's braces, and most chains add nullable()
 * so Present(null) becomes JSON null. Through the import aliases, thirteen of the fields share
 * InputOutputStubAdapter1, so a change to that adapter affects every one of them.
 */
package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import app.graphql.types.OptionalFieldsInput25
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.unity3d.player.UnityPlayerActivity
// The input adapters of these section treatments were lost in the rewrite; they stand for input types written like
// the other treatments' (InputOutputStubAdapter1 and its twins: input only, writing fails), so they are that adapter.
import app.graphql.adapters2.InputOutputStubAdapter1
import app.graphql.adapters2.InputOutputStubAdapter1 as InputOnlyAdapter3
import app.graphql.adapters2.InputOutputStubAdapter1 as InputOnlyAdapter5
import app.graphql.adapters2.InputOutputStubAdapter1 as InputOnlyAdapter7
import app.graphql.adapters2.InputOutputStubAdapter1 as InputOnlyAdapterP2
import app.graphql.adapters2.InputOutputStubAdapter1 as UnsupportedInputAdapterD3
import app.graphql.adapters2.InputOutputStubAdapter1 as UnsupportedInputAdapterD4
import app.graphql.adapters2.InputOutputStubAdapter1 as UnsupportedOutputAdapter
import app.graphql.adapters2.InputOutputStubAdapter1 as CompositeDetailAdapter
import app.graphql.adapters2.InputOutputStubAdapter1 as AchievementQueryCompanion
import app.graphql.adapters2.InputOutputStubAdapter1 as AchievementDbHolder
import app.graphql.adapters2.InputOutputStubAdapter1 as ClientDefaults
import app.graphql.adapters2.InputOutputStubAdapter1 as InputOnlyAdapter15

/**
 * Holds no state, so the single shared object can serve any number of writes.
 */
public object LargeInputAdapter : Adapter<OptionalFieldsInput25> {
  /**
   * Reading is rejected with the same ErrorFactory error as the other input adapters, so this type
   * can appear only in variables and input positions.
   */
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): OptionalFieldsInput25 =
      throw ErrorFactory.create(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), adapters,
      UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"), "Input type used in output position")

  /**
   * Writes only names and values; the braces around them come from whatever obj() wrapper the
   * caller puts around this adapter.
   */
  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: OptionalFieldsInput25,
  ) {
    // Example: if only option1 and option3 are Present, the output has exactly two keys, in that
    // order, and the other 23 checks write nothing.
    if (value.option1 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A23060B1C0B02"))
      InputOutputStubAdapter1.obj().nullable().optional().toJson(writer, adapters, value.option1)
    }
    if (value.option2 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A230E091E0C1F0C130A"))
      // The cast narrows Optional to Optional.Present of OptionalPair2 to fit the adapter's type.
      // The Present check above is what makes it succeed, and the element type is not checked at
      // runtime.
      OptionalFlagsInputAdapter.obj().nullable().optional().toJson(writer, adapters, value.option2 as Optional.Present<app.graphql.types.OptionalPair2?>)
    }
    if (value.option3 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A220F04000F1319041C"))
      // option3 has no nullable(), so its present value must be a non-null object.
      InputOnlyAdapterOne.obj().optional().toJson(writer, adapters, value.option3)
    }
    if (value.option4 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A221500131A1F1F29010C02"))
      InputOnlyAdapterB3.obj().nullable().optional().toJson(writer, adapters, value.option4)
    }
    if (value.option5 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("070200002D130204060102250E0304"))
      // ClientDefaults is an import alias of InputOutputStubAdapter1, so option5 is written by the
      // same adapter as option1.
      ClientDefaults.obj().nullable().optional().toJson(writer, adapters, value.option5)
    }
    if (value.option6 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A2A0E010128111B0E1C08130001"))
      // Like option3, option6 has no nullable() and so needs a non-null present value.
      InputOnlyAdapterA.obj().optional().toJson(writer, adapters, value.option6)
    }
    if (value.option7 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A2C1209060733020D1B0C09321B1A182E090B17150A1C"))
      // InputOnlyAdapterP2 and the UnsupportedInputAdapterD3 alias below both resolve to
      // InputOutputStubAdapter1 as well.
      InputOnlyAdapterP2.obj().nullable().optional().toJson(writer, adapters, value.option7)
    }
    if (value.option8 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A3302081B00140813260E1100003D1F020F"))
      UnsupportedInputAdapterD3.obj().nullable().optional().toJson(writer, adapters, value.option8)
    }
    if (value.option9 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A3213041C0A111F05"))
      // An unchecked generic cast like the one on option2: the runtime check covers only Present,
      // not OptionalInput.
      SingleOptionalFieldInputAdapter.obj().nullable().optional().toJson(writer, adapters, value.option9 as Optional.Present<app.graphql.types.OptionalInput?>)
    }
    if (value.option10 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A321202150B031908010F14"))
      UnsupportedOutputAdapterTwo.obj().nullable().optional().toJson(writer, adapters, value.option10)
    }
    if (value.option11 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A3506091E3E11030402"))
      // InputOnlyAdapter3 and InputOnlyAdapter7 below are aliases of InputOutputStubAdapter1.
      InputOnlyAdapter3.obj().nullable().optional().toJson(writer, adapters, value.option11)
    }
    if (value.option12 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A35021D062C051915010F300C06063305041813080B"))
      InputOnlyAdapter7.obj().nullable().optional().toJson(writer, adapters, value.option12)
    }
    if (value.option13 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A3515041B02151F12"))
      // InputOutputStubAdapter4, like InputOutputStubAdapter6 and InputOutputStubAdapter2 further
      // down, is a separate object and not one of the aliases.
      InputOutputStubAdapter4.obj().nullable().optional().toJson(writer, adapters, value.option13)
    }
    if (value.option14 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A2C120906073808000A0D0E0B17"))
      OptionalFieldAdapter.obj().nullable().optional().toJson(writer, adapters, value.option14 as Optional.Present<app.graphql.types.OptionalWrapper?>)
    }
    if (value.option15 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A240A150617"))
      InputOutputStubAdapter6.obj().nullable().optional().toJson(writer, adapters, value.option15)
    }
    if (value.option16 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A22080B06071E1804390013061A071E0A"))
      InputOnlyAdapterA2.obj().nullable().optional().toJson(writer, adapters, value.option16)
    }
    if (value.option17 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A2404091B1E03082D0F130000"))
      // Both AchievementQueryCompanion here and CompositeDetailAdapter below are aliases of
      // InputOutputStubAdapter1.
      AchievementQueryCompanion.obj().nullable().optional().toJson(writer, adapters, value.option17)
    }
    if (value.option18 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A2404091B1E03082C0B050E101F"))
      CompositeDetailAdapter.obj().nullable().optional().toJson(writer, adapters, value.option18)
    }
    if (value.option19 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A2404091B1E03082C0B050E101F291100041D"))
      InputOnlyAdapter15.obj().nullable().optional().toJson(writer, adapters, value.option19)
    }
    if (value.option20 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A2404091B1E03083203000B09"))
      InputOutputStubAdapter2.obj().nullable().optional().toJson(writer, adapters, value.option20)
    }
    if (value.option21 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A2404091B1E03082416151504210311010D"))
      InputOnlyAdapter5.obj().nullable().optional().toJson(writer, adapters, value.option21)
    }
    if (value.option22 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A320A041E02"))
      UnsupportedOutputAdapter.obj().nullable().optional().toJson(writer, adapters, value.option22)
    }
    if (value.option23 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A241F11000F230000020D"))
      // UnsupportedInputAdapterF2 is not aliased, and this chain has no nullable(), so option23
      // must be non-null when present.
      UnsupportedInputAdapterF2.obj().optional().toJson(writer, adapters, value.option23)
    }
    if (value.option24 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A3702170607130C0D02182817160B02080523140B111B3C1F1A"))
      UnsupportedInputAdapterD4.obj().nullable().optional().toJson(writer, adapters, value.option24)
    }
    if (value.option25 is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A200406171D030403070D0E110B2B1D1D1517"))
      // AchievementDbHolder is an alias of InputOutputStubAdapter1, which brings the fields
      // sharing that adapter to thirteen.
      AchievementDbHolder.obj().nullable().optional().toJson(writer, adapters, value.option25)
    }
  }
}
