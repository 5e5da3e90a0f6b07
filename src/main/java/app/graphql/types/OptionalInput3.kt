/*
 * Holds forty-six optional GraphQL input values and gives the holder value semantics, so two
 * separately built instances can be compared, hashed and printed by content. Any slot a caller
 * does not pass stays Optional.Absent, which keeps "left out" apart from a value that was actually
 * given. All properties are vals, so the hash stays fixed while the instance sits in a set or map,
 * unless a contained value changes itself. equals, hashCode and toString each walk the same slots
 * in declaration order. Adding or removing a slot means changing the constructor and all three
 * methods together, or equal instances could hash differently or print misaligned labels.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

/**
 * Input holder of 46 optional GraphQL values; every slot left out by the caller is [Optional.Absent].
 */
class OptionalInput3(
  val slot01: Optional<*> = Optional.Absent,
  val slot02: Optional<*> = Optional.Absent,
  val slot03: Optional<*> = Optional.Absent,
  val slot04: Optional<*> = Optional.Absent,
  val slot05: Optional<*> = Optional.Absent,
  val slot06: Optional<*> = Optional.Absent,
  val slot07: Optional<*> = Optional.Absent,
  val slot08: Optional<*> = Optional.Absent,
  val slot09: Optional<*> = Optional.Absent,
  val slot10: Optional<*> = Optional.Absent,
  val slot11: Optional<*> = Optional.Absent,
  val slot12: Optional<*> = Optional.Absent,
  val slot13: Optional<*> = Optional.Absent,
  val slot14: Optional<*> = Optional.Absent,
  val slot15: Optional<*> = Optional.Absent,
  val slot16: Optional<*> = Optional.Absent,
  val slot17: Optional<*> = Optional.Absent,
  val slot18: Optional<*> = Optional.Absent,
  val slot19: Optional<*> = Optional.Absent,
  val slot20: Optional<*> = Optional.Absent,
  val slot21: Optional<*> = Optional.Absent,
  val slot22: Optional<*> = Optional.Absent,
  val slot23: Optional<*> = Optional.Absent,
  val slot24: Optional<*> = Optional.Absent,
  val slot25: Optional<*> = Optional.Absent,
  val slot26: Optional<*> = Optional.Absent,
  val slot27: Optional<*> = Optional.Absent,
  val slot28: Optional<*> = Optional.Absent,
  val slot29: Optional<*> = Optional.Absent,
  val slot30: Optional<*> = Optional.Absent,
  val slot31: Optional<*> = Optional.Absent,
  val slot32: Optional<*> = Optional.Absent,
  val slot33: Optional<*> = Optional.Absent,
  val slot34: Optional<*> = Optional.Absent,
  val slot35: Optional<*> = Optional.Absent,
  val slot36: Optional<*> = Optional.Absent,
  val slot37: Optional<*> = Optional.Absent,
  val slot38: Optional<*> = Optional.Absent,
  val slot39: Optional<*> = Optional.Absent,
  val slot40: Optional<*> = Optional.Absent,
  val slot41: Optional<*> = Optional.Absent,
  val slot42: Optional<*> = Optional.Absent,
  val slot43: Optional<*> = Optional.Absent,
  val slot44: Optional<*> = Optional.Absent,
  val slot45: Optional<*> = Optional.Absent,
  val slot46: Optional<*> = Optional.Absent,
) {
  // Compares instances slot by slot, so two holders built from the same arguments are equal even
  // when they are different objects. It must read exactly the slots hashCode reads, or equal
  // instances could land in different hash buckets.
  override fun equals(other: Any?): Boolean {
    // Identity shortcut: comparing an instance with itself skips all forty-six slot comparisons.
    if (this === other) return true
    // A null argument also fails this type check, so equals(null) returns false instead of
    // throwing.
    if (other !is OptionalInput3) return false
    // Each == uses Optional's own equals. Absent is a single shared object, so two omitted slots
    // always match. A Present slot matches only another Present slot holding an equal value, so a
    // slot left out never equals one given explicitly. The && chain stops at the first mismatch,
    // so a difference in slot01 costs a single comparison.
    return slot01 == other.slot01 && slot02 == other.slot02 && slot03 == other.slot03 && slot04 == other.slot04 &&
        slot05 == other.slot05 && slot06 == other.slot06 && slot07 == other.slot07 && slot08 == other.slot08 &&
        slot09 == other.slot09 && slot10 == other.slot10 && slot11 == other.slot11 && slot12 == other.slot12 &&
        slot13 == other.slot13 && slot14 == other.slot14 && slot15 == other.slot15 && slot16 == other.slot16 &&
        slot17 == other.slot17 && slot18 == other.slot18 && slot19 == other.slot19 && slot20 == other.slot20 &&
        slot21 == other.slot21 && slot22 == other.slot22 && slot23 == other.slot23 && slot24 == other.slot24 &&
        slot25 == other.slot25 && slot26 == other.slot26 && slot27 == other.slot27 && slot28 == other.slot28 &&
        slot29 == other.slot29 && slot30 == other.slot30 && slot31 == other.slot31 && slot32 == other.slot32 &&
        slot33 == other.slot33 && slot34 == other.slot34 && slot35 == other.slot35 && slot36 == other.slot36 &&
        slot37 == other.slot37 && slot38 == other.slot38 && slot39 == other.slot39 && slot40 == other.slot40 &&
        slot41 == other.slot41 && slot42 == other.slot42 && slot43 == other.slot43 && slot44 == other.slot44 &&
        slot45 == other.slot45 && slot46 == other.slot46
  }

  // Folds the slot hashes in declaration order with the multiply-by-31 scheme, so instances that
  // equals treats as equal always get the same result. Swapping the values of two slots usually
  // changes the hash.
  override fun hashCode(): Int {
    // Seeds the fold with the first slot's hash instead of a constant. For example, if slot01
    // hashes to 1 and slot02 to 2, the next step gives 31 * 1 + 2 = 33.
    var r = slot01.hashCode()
    // Each step shifts the running value by a factor of 31 before adding the next slot, so a
    // slot's position affects its weight in the final result.
    r = 31 * r + slot02.hashCode()
    r = 31 * r + slot03.hashCode()
    r = 31 * r + slot04.hashCode()
    r = 31 * r + slot05.hashCode()
    r = 31 * r + slot06.hashCode()
    r = 31 * r + slot07.hashCode()
    r = 31 * r + slot08.hashCode()
    r = 31 * r + slot09.hashCode()
    r = 31 * r + slot10.hashCode()
    r = 31 * r + slot11.hashCode()
    r = 31 * r + slot12.hashCode()
    r = 31 * r + slot13.hashCode()
    r = 31 * r + slot14.hashCode()
    r = 31 * r + slot15.hashCode()
    r = 31 * r + slot16.hashCode()
    r = 31 * r + slot17.hashCode()
    r = 31 * r + slot18.hashCode()
    r = 31 * r + slot19.hashCode()
    r = 31 * r + slot20.hashCode()
    r = 31 * r + slot21.hashCode()
    r = 31 * r + slot22.hashCode()
    r = 31 * r + slot23.hashCode()
    r = 31 * r + slot24.hashCode()
    r = 31 * r + slot25.hashCode()
    r = 31 * r + slot26.hashCode()
    r = 31 * r + slot27.hashCode()
    r = 31 * r + slot28.hashCode()
    r = 31 * r + slot29.hashCode()
    r = 31 * r + slot30.hashCode()
    r = 31 * r + slot31.hashCode()
    r = 31 * r + slot32.hashCode()
    r = 31 * r + slot33.hashCode()
    r = 31 * r + slot34.hashCode()
    r = 31 * r + slot35.hashCode()
    r = 31 * r + slot36.hashCode()
    r = 31 * r + slot37.hashCode()
    r = 31 * r + slot38.hashCode()
    r = 31 * r + slot39.hashCode()
    r = 31 * r + slot40.hashCode()
    r = 31 * r + slot41.hashCode()
    r = 31 * r + slot42.hashCode()
    r = 31 * r + slot43.hashCode()
    r = 31 * r + slot44.hashCode()
    r = 31 * r + slot45.hashCode()
    // The last slot is folded in the same way as the others. Leaving one out would let instances
    // that differ only there collide, without breaking correctness.
    r = 31 * r + slot46.hashCode()
    // Int arithmetic wraps silently on overflow, which is expected after forty-five
    // multiplications. The returned hash can be any Int, including a negative one.
    return r
  }

  // Builds a single-line dump of the form header, value, label, value, and so on, ending with a
  // closing parenthesis. Each slot is printed through Optional's own toString, so Absent and
  // Present slots are shown differently.
  override fun toString(): String =
      buildString {
        // The header text is whatever adjustValue returns for this constant. The printed wording
        // depends on that function, not on the literal as written.
        append(UnityPlayerActivity.adjustValue("3E19030E1A220615130C1901081A080216301735031507151E31000B11190C0B0F132C1C1E0519491E08090A062F001D280D0E0958"))
        // Prints slot01, then appends the label that comes before slot02. Every following line
        // uses the same value-then-next-label pattern.
        append(slot01).append(UnityPlayerActivity.adjustValue("4250041303002615022713020F53"))
        append(slot02).append(UnityPlayerActivity.adjustValue("42501D08000E1324021E390E0E00230E091E0C1F0C130A5C"))
        append(slot03).append(UnityPlayerActivity.adjustValue("42501D08000E13351E0F092A000304250C1E021202001C055A"))
        append(slot04).append(UnityPlayerActivity.adjustValue("42501D08000E1324050F0209122C080B091001111F0553"))
        append(slot05).append(UnityPlayerActivity.adjustValue("42501D08000E132713001E08133908130D261C11040D0B135A"))
        append(slot06).append(UnityPlayerActivity.adjustValue("42501D08000E13271D1603050E1A360E111A3C150008000502174F"))
        append(slot07).append(UnityPlayerActivity.adjustValue("42501D08000E13271D1623050E1A5C"))
        append(slot08).append(UnityPlayerActivity.adjustValue("42501D08000E1336060F1E09001C05250A0A1D18021553"))
        append(slot09).append(UnityPlayerActivity.adjustValue("425004130300250A0A3D18021553"))
        append(slot10).append(UnityPlayerActivity.adjustValue("42500413030034111300140C130A23081D01061F195C"))
        append(slot11).append(UnityPlayerActivity.adjustValue("42501D08000E13271D1623050E1A360E111A3C11030A53"))
        append(slot12).append(UnityPlayerActivity.adjustValue("42501D08000E133713001B08052F11172C11011E50"))
        append(slot13).append(UnityPlayerActivity.adjustValue("42501D08000E133713001B08052C0E1F161A010450"))
        append(slot14).append(UnityPlayerActivity.adjustValue("42501D08000E13261A0F020C021A0415261B1C13010453"))
        append(slot15).append(UnityPlayerActivity.adjustValue("42501D08000E13261D0004040F1B043004060D18040F095C"))
        append(slot16).append(UnityPlayerActivity.adjustValue("42501D08000E13211D1B120104390803003001081E0901155A"))
        append(slot17).append(UnityPlayerActivity.adjustValue("42501D08000E13211D191E010E0F0514231D1C29021426040601171C4D"))
        append(slot18).append(UnityPlayerActivity.adjustValue("42501D08000E132002070302050702250C1E021202001C055A"))
        // The label appended after each slot always belongs to the next slot. Reordering these
        // lines without moving their labels would put names beside the wrong values.
        append(slot19).append(UnityPlayerActivity.adjustValue("42501D08000E132D1D1C19170E00150609331C041A0E1C0A300C0606200100170306061953"))
        append(slot20).append(UnityPlayerActivity.adjustValue("4250041303002F0A00070A020F1A000B24001A07021305360E111A3E1C0C180C00040E4F"))
        append(slot21).append(UnityPlayerActivity.adjustValue("42501D08000E13281D0C1901042F11172C11011E29041A000E09310F02095C"))
        append(slot22).append(UnityPlayerActivity.adjustValue("42501D08000E1336060F1E09001C05250C1E021202001C055A"))
        append(slot23).append(UnityPlayerActivity.adjustValue("42501D08000E133717031903050B13250C1E021202001C055A"))
        append(slot24).append(UnityPlayerActivity.adjustValue("42501D08000E13281D0C1901042F11172C11011E2F08020D050A131C1450"))
        append(slot25).append(UnityPlayerActivity.adjustValue("42501D08000E13261E010509201E112E061D0032040D02030804000A4D"))
        append(slot26).append(UnityPlayerActivity.adjustValue("42501D08000E133607091708121A08080B4F"))
        append(slot27).append(UnityPlayerActivity.adjustValue("42500413030034101509151E15070E0958"))
        append(slot28).append(UnityPlayerActivity.adjustValue("42501D08000E133113021C3D0000040B58"))
        append(slot29).append(UnityPlayerActivity.adjustValue("42501D08000E13311B1A1C08220F1303321B1A182E090F130606060B0250"))
        append(slot30).append(UnityPlayerActivity.adjustValue("42501D08000E1331000F1901041C360E111A2F001D280D0E0958"))
        append(slot31).append(UnityPlayerActivity.adjustValue("42501D08000E13310007000104390803003001081E0901155A"))
        append(slot32).append(UnityPlayerActivity.adjustValue("42501D08000E1335131B0308053E0D061C100F1306200A5C"))
        append(slot33).append(UnityPlayerActivity.adjustValue("42501D08000E13201102191D120B320A041E023202191D0908114F"))
        append(slot34).append(UnityPlayerActivity.adjustValue("42501D08000E1335000B1C0C1400020F271B021C0F0E0F130358"))
        append(slot35).append(UnityPlayerActivity.adjustValue("42501D08000E1336020B130400022D06101C0D182F08020D050A131C1450"))
        append(slot36).append(UnityPlayerActivity.adjustValue("42501D08000E13201102191D120B241F11000F230000020D240A1C1A1903140B360611110619030653"))
        append(slot37).append(UnityPlayerActivity.adjustValue("42501D08000E13361F0F1C01230119140D1D1A4D"))
        append(slot38).append(UnityPlayerActivity.adjustValue("42501D08000E13311716042E001C055A"))
        append(slot39).append(UnityPlayerActivity.adjustValue("42502E332B3938151B001F1922010F1100001D111908010F0609310F02095C"))
        append(slot40).append(UnityPlayerActivity.adjustValue("42501D08000E1336060F1E09001C052404000A4D"))
        append(slot41).append(UnityPlayerActivity.adjustValue("42501D08000E133713001B08052D0015014F"))
        append(slot42).append(UnityPlayerActivity.adjustValue("42501D08000E1336060F1E09001C052300011A1903001A08080B4F"))
        append(slot43).append(UnityPlayerActivity.adjustValue("42501D08000E1336060F1E09001C0522151B1D1F09080D5C"))
        append(slot44).append(UnityPlayerActivity.adjustValue("42501D08000E1336060F1E09001C052A0A10071C08201E112E061D004D"))
        // The label appended after slot45 introduces slot46, the only slot not followed by a
        // label.
        append(slot45).append(UnityPlayerActivity.adjustValue("42501D08000E1336060F1E09001C0524091D1B142C111E28040A1C53"))
        // Ends with ')' instead of a label. A new slot would need its own label appended after
        // slot46, and this closing character moved to the end.
        append(slot46).append(')')
      }
}
