/*
 * Serializes an OptionalInput3 into JSON fields for a request input and refuses the opposite
 * direction. fromJson always throws the error built by ErrorFactory.create, so this type can only
 * be written. toJson visits slot01 through slot46 in a fixed order. For each slot holding
 * Optional.Present, it writes a key obtained from UnityPlayerActivity.adjustValue. It then passes
 * the slot to a nested adapter chain, which unwraps the Present, writes null where nullable() is
 * applied, and encloses any other payload in a JSON object. Slots holding Absent add nothing. The
 * method itself never opens or closes the outer object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.unity3d.player.UnityPlayerActivity
import com.apollographql.apollo3.api.Optional
import app.graphql.types.PresentOptionalPair
// The input adapters of these entity treatments were lost in the rewrite; they stand for input types written like
// the other treatments' (InputOutputStubAdapter1 and its twins: input only, writing fails), so they are that adapter.
import app.graphql.adapters2.InputOutputStubAdapter1 as OptionalWrapperAdapter
import app.graphql.adapters2.InputOutputStubAdapter1 as InputOnlyAdapter14
import app.graphql.adapters2.InputOutputStubAdapter1 as AchievementDaoImpl
import app.graphql.adapters2.InputOutputStubAdapter1 as InputOnlyAdapterE2
import app.graphql.adapters2.InputOutputStubAdapter1 as InputOnlyAdapterQ1
import app.graphql.adapters2.InputOutputStubAdapter1 as HasEntriesCallable
import app.graphql.adapters2.InputOutputStubAdapter1 as InputOnlyAdapterP1
import app.graphql.adapters2.InputOutputStubAdapter1 as InputOnlyAdapterC4
import app.graphql.adapters2.InputOutputStubAdapter1 as InputOnlyAdapterF2
import app.graphql.adapters2.InputOutputStubAdapter1 as AlternateInputOnlyAdapter
import app.graphql.adapters2.InputOutputStubAdapter1 as InputOnlyAdapter1
import app.graphql.adapters2.InputOutputStubAdapter1 as ActionData
import app.graphql.adapters2.InputOutputStubAdapter1 as InputOnlyAdapterP3
import app.graphql.adapters2.InputOutputStubAdapter1 as InputOnlyAdapterQ3

/**
 * Writes fields only: toJson calls writer.name without any beginObject of its own. It must
 * therefore run inside an object the caller has already opened, for example by wrapping this
 * adapter with obj().
 */
object InputObjectAdapter : com.apollographql.apollo3.api.Adapter<app.graphql.types.OptionalInput3> {
  /**
   * Never yields an OptionalInput3: the body is a single throw, so any response parse that reaches
   * this type fails here.
   */
  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      app.graphql.types.OptionalInput3 {
    // The thrown object is whatever ErrorFactory.create builds from the reader, two names from
    // adjustValue, the adapters and the fixed message. It must be a Throwable for this throw to
    // compile.
    throw
        app.graphql.adapters.ErrorFactory.create(reader,UnityPlayerActivity.adjustValue("1C150C050B13"),
        customScalarAdapters,
        UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"), "Input type used in output position")
  }

  /**
   * Every slot follows one pattern: test for Present, write the key, then serialize through the
   * chain. Example: with slot01 Absent and slot02 Present(null), only slot02's key is written,
   * followed by JSON null. If every slot is Absent, the caller's object stays empty.
   */
  public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: app.graphql.types.OptionalInput3) {
    // The is test separates Absent from Present(null): only Absent skips the key. Omitting a field
    // and sending an explicit null therefore produce different JSON.
    if (value.slot01 is com.apollographql.apollo3.api.Optional.Present) {
      // adjustValue is called again on every toJson, once per present slot. The key it returns
      // must be written before the chain below writes the value, or the value has no name in the
      // object.
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A2017153B0D1F03"))

      // Read the chain from the outside in: optional() takes the Present and passes its contents
      // on, nullable() writes JSON null for a null payload, and obj() surrounds anything else with
      // beginObject and endObject. The cast's type argument is not checked at run time. The is
      // test above is what guarantees that the Optional.Present class part of the cast succeeds.
      OptionalWrapperAdapter.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot01 as Optional.Present<Any?>)
    }
    // The blocks are independent: one slot's outcome never decides whether a later slot is
    // written. The only exception is an exception thrown partway through, which stops all
    // remaining slots.
    if (value.slot02 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("070200002F11172C11011E"))

      UnsupportedOutputAdapterThree.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot02 as Optional.Present<Any?>)
    }
    if (value.slot03 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A2017153B0D1F0323070D0B071D0F0209"))

      InputOnlyAdapter14.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot03 as Optional.Present<Any?>)
    }
    if (value.slot04 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A310B040B291100042C080B091001111F05"))

      // slot04 is the only cast naming a concrete payload type, PresentOptionalPair?, and slot36
      // is the only one naming Nothing?. Every other slot is cast to Any? and relies on its
      // adapter accepting whatever the slot holds.
      OptionalPairInputAdapter.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot04 as Optional.Present<PresentOptionalPair?>)
    }
    if (value.slot05 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A201004000A032F08020D050A131C14"))

      UnsupportedAdapterA.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot05 as Optional.Present<Any?>)
    }
    if (value.slot06 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A23060B1C0B023A081A09331713071C0813"))

      InputOutputStubAdapter5.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot06 as Optional.Present<Any?>)
    }
    if (value.slot07 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A23081D01061F193607150F3717031903050B13"))

      InputOnlyAdapter.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot07 as Optional.Present<Any?>)
    }
    if (value.slot08 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A23081D21061F19"))

      // Without nullable(), a Present holding null goes straight to the obj() wrapper and the
      // inner adapter, with no null branch added here. slot08 is the first of 12 such slots; the
      // others are 09, 12, 15, 19, 22, 25, 36, 40, 41, 43 and 46.
      OptionalNestedObjectAdapter.obj().optional().toJson(writer,customScalarAdapters, value.slot08 as Optional.Present<Any?>)
    }
    if (value.slot09 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A3213041C0A111F052C0E1F161A0104"))

      InputOnlyAdapterB2.obj().optional().toJson(writer,customScalarAdapters, value.slot09 as Optional.Present<Any?>)
    }
    if (value.slot10 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("070200002C0E1F361A0104"))

      UnsupportedOutputAdapterSeven.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot10 as Optional.Present<Any?>)
    }
    if (value.slot11 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("070200003D15060B160F0209230119140D1D1A"))

      // AchievementDaoImpl resolves through its import alias to InputOutputStubAdapter1. The same
      // object also serves slot01, 03, 13, 16, 21, 26, 28, 30, 35, 37, 39, 44 and 45 under other
      // alias names, so changing that one adapter changes how all 14 slots are written.
      AchievementDaoImpl.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot11 as Optional.Present<Any?>)
    }
    if (value.slot12 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A23081D21061F193607150F3713001B"))

      UnsupportedInputAdapterF1.obj().optional().toJson(writer,customScalarAdapters, value.slot12 as Optional.Present<Any?>)
    }
    if (value.slot13 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A33060B190B142C111E28040A1C"))

      InputOnlyAdapterE2.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot13 as Optional.Present<Any?>)
    }
    if (value.slot14 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A33060B190B142F0E16120F0A06"))

      UnsupportedAdapterC.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot14 as Optional.Present<Any?>)
    }
    if (value.slot15 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A220F04000F1319041C220E17110215"))

      InputOnlyAdapterE.obj().optional().toJson(writer,customScalarAdapters, value.slot15 as Optional.Present<Any?>)
    }
    if (value.slot16 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A22080B06071E1804390013061A071E0A"))

      InputOnlyAdapterQ1.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot16 as Optional.Present<Any?>)
    }
    if (value.slot17 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A2508101002153A080A04250A0A1D180215"))

      UnsupportedOutputAdapterOne.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot17 as Optional.Present<Any?>)
    }
    if (value.slot18 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A2508121C021F0C051D2708172B010525040F050217"))

      UnsupportedOutputAdapterFour.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot18 as Optional.Present<Any?>)
    }
    if (value.slot19 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A24170C01011404022C080B091001111F05"))

      UnsupportedInputAdapterE2.obj().optional().toJson(writer,customScalarAdapters, value.slot19 as Optional.Present<Any?>)
    }
    if (value.slot20 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A2908171B141F03150F0D261706191F1F0A3908130D22021114030F020C"))

      InputOnlyAdapter2.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot20 as Optional.Present<Any?>)
    }
    if (value.slot21 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("07020000260E150C08011E190002201511050102063607150F351E0F090F000D0A"))

      HasEntriesCallable.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot21 as Optional.Present<Any?>)
    }
    if (value.slot22 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A2C08071B02152C111E28040A1C2A151900070D2404000A"))

      InputOnlyAdapterTwo.obj().optional().toJson(writer,customScalarAdapters, value.slot22 as Optional.Present<Any?>)
    }
    if (value.slot23 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A3213041C0A111F052C080B091001111F05"))

      InputOnlyPlaceholderAdapter.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot23 as Optional.Present<Any?>)
    }
    if (value.slot24 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A3302081B001408132C080B091001111F05"))

      InputOutputStubAdapter7.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot24 as Optional.Present<Any?>)
    }
    if (value.slot25 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A2C08071B02152C111E28040A1C2C19010D0C0E061716"))

      InputOnlyAdapterF.obj().optional().toJson(writer,customScalarAdapters, value.slot25 as Optional.Present<Any?>)
    }
    if (value.slot26 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A220B0A070A311D112702080B30071C010301001501"))

      InputOnlyAdapterP1.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot26 as Optional.Present<Any?>)
    }
    if (value.slot27 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A321202150B031908010F"))

      InputOnlyAdapterD2.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot27 as Optional.Present<Any?>)
    }
    if (value.slot28 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("070200003D140002171D04040E00"))

      InputOnlyAdapterC4.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot28 as Optional.Present<Any?>)
    }
    if (value.slot29 is com.apollographql.apollo3.api.Optional.Present) {
      // Every non-null payload, in this slot and all the others, is wrapped by obj(), so no slot
      // here writes a bare scalar or list as its value.
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A3506091E3E11030402"))

      UnsupportedOutputAdapterSix.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot29 as Optional.Present<Any?>)
    }
    if (value.slot30 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A350E111E0B330C130A360E111A2D180C130F02130000"))

      InputOnlyAdapterF2.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot30 as Optional.Present<Any?>)
    }
    if (value.slot31 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A3515041B02151F3607150F24021E390E0E00"))

      UnsupportedAdapterD.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot31 as Optional.Present<Any?>)
    }
    if (value.slot32 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A35150C0202153A080A04250A0A1D180215"))

      InputOutputStubAdapter8.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot32 as Optional.Present<Any?>)
    }
    if (value.slot33 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A310610010B143D0D0F18050411053109"))

      InputOnlyAdapterC3.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot33 as Optional.Present<Any?>)
    }
    if (value.slot34 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A2404091B1E03083203000B093001081E090115"))

      UnsupportedAdapterB.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot34 as Optional.Present<Any?>)
    }
    if (value.slot35 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A3115001E0F05030206230E091E0C1F0C130A"))

      AlternateInputOnlyAdapter.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot35 as Optional.Present<Any?>)
    }
    if (value.slot36 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A321700110711012D0F1409061A2C19010D0C0E061716"))

      // StubInputAdapter accepts only Nothing?, whose sole value is null, and its toJson cannot
      // return normally. By the time it runs, this key and the beginObject from obj() are already
      // written. A Present slot36 therefore aborts toJson with slots 37 to 46 unwritten and the
      // nested object left open.
      StubInputAdapter.obj().optional().toJson(writer,customScalarAdapters, value.slot36 as Optional.Present<Nothing?>)
    }
    if (value.slot37 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A2404091B1E03082416151504210311010D2D0E09111B000508360F15040D1B0017"))

      InputOnlyAdapter1.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot37 as Optional.Present<Any?>)
    }
    if (value.slot38 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A320A041E023202191D090811"))

      InputOnlyAdapterC.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot38 as Optional.Present<Any?>)
    }
    if (value.slot39 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A35021D062D111F05"))

      ActionData.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot39 as Optional.Present<Any?>)
    }
    if (value.slot40 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("2D22283931110E0B1D1A33020F18041516131A19020F0F0D2404000A"))

      InputOnlyAdapterZero.obj().optional().toJson(writer,customScalarAdapters, value.slot40 as Optional.Present<Any?>)
    }
    if (value.slot41 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A3213041C0A111F052D001501"))

      InputOnlyAdapterD.obj().optional().toJson(writer,customScalarAdapters, value.slot41 as Optional.Present<Any?>)
    }
    if (value.slot42 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A33060B190B142E001C05"))

      InputOutputStubAdapter3.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot42 as Optional.Present<Any?>)
    }
    if (value.slot43 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A3213041C0A111F052A0414111B00111908010F"))

      InputOnlyAdapterThree.obj().optional().toJson(writer,customScalarAdapters, value.slot43 as Optional.Present<Any?>)
    }
    if (value.slot44 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A3213041C0A111F052B110E161D0A190E"))

      InputOnlyAdapterP3.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot44 as Optional.Present<Any?>)
    }
    if (value.slot45 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A3213041C0A111F05230E050C1E0B311D112702080B"))

      InputOnlyAdapterQ3.obj().nullable().optional().toJson(writer,customScalarAdapters, value.slot45 as Optional.Present<Any?>)
    }
    if (value.slot46 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A3213041C0A111F052D0D0810162F001D280D0E09"))

      // This is the last slot: the method returns without calling endObject, leaving that to
      // whoever opened the enclosing object. A new slot's key appears in the JSON at whatever
      // point its if block sits in this sequence.
      InputOnlyAdapterG.obj().optional().toJson(writer,customScalarAdapters, value.slot46 as Optional.Present<Any?>)
    }
  }
}
