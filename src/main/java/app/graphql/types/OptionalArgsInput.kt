/*
 * Holds up to 24 optional GraphQL input arguments as Apollo Optional values and gives the class
 * value semantics by hand. Every field defaults to Optional.Absent, so callers pass only the
 * arguments they set. equals compares the fields one by one, hashCode folds them into a single Int
 * through OptionalHashCombiner, and toString prints each field in declaration order after a label
 * produced by UnityPlayerActivity.adjustValue. The fields are vals, so none can be reassigned
 * after construction, and none of the three methods changes any state.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

/**
 * Fields are typed Optional<*>, so each may wrap a value of any type; a field left unset keeps
 * Optional.Absent, which equals, hashCode and toString handle like any other value.
 */
class OptionalArgsInput(
  val optionalField1: Optional<*> = Optional.Absent,
  val optionalField2: Optional<*> = Optional.Absent,
  val optionalField3: Optional<*> = Optional.Absent,
  val optionalField4: Optional<*> = Optional.Absent,
  val optionalField5: Optional<*> = Optional.Absent,
  val optionalField6: Optional<*> = Optional.Absent,
  val optionalField7: Optional<*> = Optional.Absent,
  val optionalField8: Optional<*> = Optional.Absent,
  val optionalField9: Optional<*> = Optional.Absent,
  val optionalField10: Optional<*> = Optional.Absent,
  val optionalField11: Optional<*> = Optional.Absent,
  val optionalField12: Optional<*> = Optional.Absent,
  val optionalField13: Optional<*> = Optional.Absent,
  val optionalField14: Optional<*> = Optional.Absent,
  val optionalField15: Optional<*> = Optional.Absent,
  val optionalField16: Optional<*> = Optional.Absent,
  val optionalField17: Optional<*> = Optional.Absent,
  val optionalField18: Optional<*> = Optional.Absent,
  val optionalField19: Optional<*> = Optional.Absent,
  val optionalField20: Optional<*> = Optional.Absent,
  val optionalField21: Optional<*> = Optional.Absent,
  val optionalField22: Optional<*> = Optional.Absent,
  val optionalField23: Optional<*> = Optional.Absent,
  val optionalField24: Optional<*> = Optional.Absent
) {
  /**
   * Two instances are equal only when all 24 fields match pairwise, each compared through its
   * Optional's own equals.
   */
  override fun equals(other: Any?): Boolean {
    // The same reference skips all 24 comparisons.
    if (this === other) return true
    // Null and objects of any other type fail here; the class is final by Kotlin default, so only
    // OptionalArgsInput instances get past this check.
    if (other !is OptionalArgsInput) return false

    // Checks run in declaration order and stop at the first differing field, e.g. two instances
    // that differ only in field 3 return false after three comparisons.
    if (optionalField1 != other.optionalField1) return false
    if (optionalField2 != other.optionalField2) return false
    if (optionalField3 != other.optionalField3) return false
    if (optionalField4 != other.optionalField4) return false
    if (optionalField5 != other.optionalField5) return false
    if (optionalField6 != other.optionalField6) return false
    if (optionalField7 != other.optionalField7) return false
    if (optionalField8 != other.optionalField8) return false
    if (optionalField9 != other.optionalField9) return false
    if (optionalField10 != other.optionalField10) return false
    if (optionalField11 != other.optionalField11) return false
    if (optionalField12 != other.optionalField12) return false
    if (optionalField13 != other.optionalField13) return false
    if (optionalField14 != other.optionalField14) return false
    if (optionalField15 != other.optionalField15) return false
    if (optionalField16 != other.optionalField16) return false
    if (optionalField17 != other.optionalField17) return false
    if (optionalField18 != other.optionalField18) return false
    if (optionalField19 != other.optionalField19) return false
    if (optionalField20 != other.optionalField20) return false
    if (optionalField21 != other.optionalField21) return false
    if (optionalField22 != other.optionalField22) return false
    if (optionalField23 != other.optionalField23) return false
    if (optionalField24 != other.optionalField24) return false

    // Reached only after all 24 fields have compared equal.
    return true
  }

  /**
   * Produces one Int from all 24 fields in a fixed order, reading the same fields that equals
   * compares; Int arithmetic wraps on overflow rather than throwing.
   */
  override fun hashCode(): Int {
    // Field 1 is hashed directly and scaled by 31, e.g. a field hash of 2 starts result at 62.
    var result = optionalField1.hashCode() * 31
    // Fields 2 to 23 each hand the running result and the multiplier 31 to OptionalHashCombiner,
    // and its return becomes the next running result, so the order of these calls decides which
    // step each field enters at.
    result = OptionalHashCombiner.combineOptionalHash(optionalField2, result, 31)
    result = OptionalHashCombiner.combineOptionalHash(optionalField3, result, 31)
    result = OptionalHashCombiner.combineOptionalHash(optionalField4, result, 31)
    result = OptionalHashCombiner.combineOptionalHash(optionalField5, result, 31)
    result = OptionalHashCombiner.combineOptionalHash(optionalField6, result, 31)
    result = OptionalHashCombiner.combineOptionalHash(optionalField7, result, 31)
    result = OptionalHashCombiner.combineOptionalHash(optionalField8, result, 31)
    result = OptionalHashCombiner.combineOptionalHash(optionalField9, result, 31)
    result = OptionalHashCombiner.combineOptionalHash(optionalField10, result, 31)
    result = OptionalHashCombiner.combineOptionalHash(optionalField11, result, 31)
    result = OptionalHashCombiner.combineOptionalHash(optionalField12, result, 31)
    result = OptionalHashCombiner.combineOptionalHash(optionalField13, result, 31)
    result = OptionalHashCombiner.combineOptionalHash(optionalField14, result, 31)
    result = OptionalHashCombiner.combineOptionalHash(optionalField15, result, 31)
    result = OptionalHashCombiner.combineOptionalHash(optionalField16, result, 31)
    result = OptionalHashCombiner.combineOptionalHash(optionalField17, result, 31)
    result = OptionalHashCombiner.combineOptionalHash(optionalField18, result, 31)
    result = OptionalHashCombiner.combineOptionalHash(optionalField19, result, 31)
    result = OptionalHashCombiner.combineOptionalHash(optionalField20, result, 31)
    result = OptionalHashCombiner.combineOptionalHash(optionalField21, result, 31)
    result = OptionalHashCombiner.combineOptionalHash(optionalField22, result, 31)
    result = OptionalHashCombiner.combineOptionalHash(optionalField23, result, 31)
    // Field 24 is added to the running result with no final multiply, e.g. a running result of 62
    // plus a field hash of 5 returns 67.
    return optionalField24.hashCode() + result
  }

  /**
   * Builds one line listing every field in declaration order, each preceded by its own label text
   * from UnityPlayerActivity.adjustValue and the whole closed by ')'.
   */
  override fun toString(): String {
    // The builder starts with the leading label, placed before field 1.
    val builder = StringBuilder(UnityPlayerActivity.adjustValue("271D0C060B270204061B020812460615040B0C1F155C"))
    // Each field is appended through StringBuilder.append(Any?), which writes the Optional's
    // toString text.
    builder.append(optionalField1).append(UnityPlayerActivity.adjustValue("42501E141E111500011D2402115F51250416091550"))
      .append(optionalField2).append(UnityPlayerActivity.adjustValue("4250190E00045A")).append(optionalField3)
      .append(UnityPlayerActivity.adjustValue("42500B00020D050411052319130F1502020B53")).append(optionalField4)
      .append(UnityPlayerActivity.adjustValue("42500F130F0F03361B14152F0E01121358")).append(optionalField5)
      .append(UnityPlayerActivity.adjustValue("42500F130F0F0335130A371F001808131C4F")).append(optionalField6)
      .append(UnityPlayerActivity.adjustValue("42500F130F0F03291D091F2C0D07060958")).append(optionalField7)
      .append(UnityPlayerActivity.adjustValue("4250080F0F030B003E011306230F0500003106150E0A1D5C")).append(optionalField8)
      .append(UnityPlayerActivity.adjustValue("42500B0E1C02022217000208231C0009011B001750")).append(optionalField9)
      .append(UnityPlayerActivity.adjustValue("42500A130F050E001C1A4D")).append(optionalField10)
      .append(UnityPlayerActivity.adjustValue("42500F0E1A150808300F140A04220811003C010750")).append(optionalField11)
      .append(UnityPlayerActivity.adjustValue("425009081D000509172C1F1915010C2504160915210818045A"))
    // Continues on the same builder for fields 12 to 23; splitting the call chain does not change
    // the output.
    builder.append(optionalField12).append(UnityPlayerActivity.adjustValue("4250080F0F030B003318190B2701130A04063A151E1553"))
      .append(optionalField13).append(UnityPlayerActivity.adjustValue("425006080A1225171300143F040F0D0E021C0315031553"))
      .append(optionalField14).append(UnityPlayerActivity.adjustValue("425019171B082404020F12040D07151E58")).append(optionalField15)
      .append(UnityPlayerActivity.adjustValue("42501D130B0702173C011E3A040C11210A0021020406070F06090153"))
      .append(optionalField16).append(UnityPlayerActivity.adjustValue("42500F000A06023117160450")).append(optionalField17)
      .append(UnityPlayerActivity.adjustValue("42501F0E1B0F0300162D1F1F0F0B131458")).append(optionalField18)
      .append(UnityPlayerActivity.adjustValue("42500F0E160015113401020E043B0F0517130014080553")).append(optionalField19)
      .append(UnityPlayerActivity.adjustValue("42500402010F2E01170004040707041558")).append(optionalField20)
      .append(UnityPlayerActivity.adjustValue("42501D041C0708171F20151A22010F13001C1A3305040D0A5A")).append(optionalField21)
      .append(UnityPlayerActivity.adjustValue("425009081D000509172C1F1915010C2504160915240F1A041504111A191B043A130E131B0F4D"))
      .append(optionalField22).append(UnityPlayerActivity.adjustValue("425009081D000509173E151F12010F06091B14111908010F5A"))
      .append(optionalField23)
    // Field 24 and the closing parenthesis finish the text.
    builder.append(UnityPlayerActivity.adjustValue("425004050B0F130C1407151F5C")).append(optionalField24).append(')')
    return builder.toString()
  }
}
