/*
 * Holds twenty-five Optional values and gives them value-based equality, hashing and a text form.
 * The equals and hashCode methods both walk option1 through option25 in declaration order, so any
 * two inputs that compare equal also hash alike. The toString method builds one string by
 * appending a label produced by adjustValue before each option, then a closing parenthesis.
 * Adding, removing or reordering a constructor parameter means changing all three methods
 * together, or equality and hashing drift apart.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity.adjustValue

/**
 * Input object with many optional fields
 */
class OptionalFieldsInput25(
  val option1: Optional<Any?> = Optional.Absent,
  val option2: Optional<Any?> = Optional.Absent,
  val option3: Optional<Any?> = Optional.Absent,
  val option4: Optional<Any?> = Optional.Absent,
  val option5: Optional<Any?> = Optional.Absent,
  val option6: Optional<Any?> = Optional.Absent,
  val option7: Optional<Any?> = Optional.Absent,
  val option8: Optional<Any?> = Optional.Absent,
  val option9: Optional<Any?> = Optional.Absent,
  val option10: Optional<Any?> = Optional.Absent,
  val option11: Optional<Any?> = Optional.Absent,
  val option12: Optional<Any?> = Optional.Absent,
  val option13: Optional<Any?> = Optional.Absent,
  val option14: Optional<Any?> = Optional.Absent,
  val option15: Optional<Any?> = Optional.Absent,
  val option16: Optional<Any?> = Optional.Absent,
  val option17: Optional<Any?> = Optional.Absent,
  val option18: Optional<Any?> = Optional.Absent,
  val option19: Optional<Any?> = Optional.Absent,
  val option20: Optional<Any?> = Optional.Absent,
  val option21: Optional<Any?> = Optional.Absent,
  val option22: Optional<Any?> = Optional.Absent,
  val option23: Optional<Any?> = Optional.Absent,
  val option24: Optional<Any?> = Optional.Absent,
  val option25: Optional<Any?> = Optional.Absent
) {
  /**
   * Two inputs are equal only when each of the 25 options equals its counterpart. Optional.Absent
   * and a present value are different Optional states, so a field left at its default never
   * matches the same field set explicitly.
   */
  override fun equals(other: Any?): Boolean {
    // This identity shortcut skips all 25 comparisons when an instance is compared with itself.
    if (this === other) return true
    // The class is final, so this check accepts only OptionalFieldsInput25 itself and also rejects
    // null.
    if (other !is OptionalFieldsInput25) return false
    // Fields are compared in declaration order, and the first mismatch returns false without
    // checking the rest.
    if (option1 != other.option1) return false
    if (option2 != other.option2) return false
    if (option3 != other.option3) return false
    if (option4 != other.option4) return false
    if (option5 != other.option5) return false
    if (option6 != other.option6) return false
    if (option7 != other.option7) return false
    if (option8 != other.option8) return false
    if (option9 != other.option9) return false
    if (option10 != other.option10) return false
    if (option11 != other.option11) return false
    if (option12 != other.option12) return false
    if (option13 != other.option13) return false
    if (option14 != other.option14) return false
    if (option15 != other.option15) return false
    if (option16 != other.option16) return false
    if (option17 != other.option17) return false
    if (option18 != other.option18) return false
    if (option19 != other.option19) return false
    if (option20 != other.option20) return false
    if (option21 != other.option21) return false
    if (option22 != other.option22) return false
    if (option23 != other.option23) return false
    if (option24 != other.option24) return false
    if (option25 != other.option25) return false
    // This line is reached only when all 25 pairs matched.
    return true
  }

  /**
   * Folds the 25 option hashes into one Int, starting from option1's hash and then applying result
   * = 31 * result + next for each later option.
   */
  override fun hashCode(): Int {
    var result = option1.hashCode()
    // For example, if option1 hashes to 1 and option2 hashes to 2, result becomes 31 * 1 + 2 = 33
    // here. Int multiplication overflows by wrapping, which is harmless for a hash.
    result = 31 * result + option2.hashCode()
    result = 31 * result + option3.hashCode()
    result = 31 * result + option4.hashCode()
    result = 31 * result + option5.hashCode()
    result = 31 * result + option6.hashCode()
    result = 31 * result + option7.hashCode()
    result = 31 * result + option8.hashCode()
    result = 31 * result + option9.hashCode()
    result = 31 * result + option10.hashCode()
    result = 31 * result + option11.hashCode()
    result = 31 * result + option12.hashCode()
    result = 31 * result + option13.hashCode()
    result = 31 * result + option14.hashCode()
    result = 31 * result + option15.hashCode()
    result = 31 * result + option16.hashCode()
    result = 31 * result + option17.hashCode()
    result = 31 * result + option18.hashCode()
    result = 31 * result + option19.hashCode()
    result = 31 * result + option20.hashCode()
    result = 31 * result + option21.hashCode()
    result = 31 * result + option22.hashCode()
    result = 31 * result + option23.hashCode()
    result = 31 * result + option24.hashCode()
    // This last step must cover the same fields as equals, so that equal inputs keep equal hashes.
    result = 31 * result + option25.hashCode()
    return result
  }

  /**
   * The prefix and each label come from passing a hex literal to adjustValue, and the result is
   * appended unchanged. Each option is appended through its own toString, and the options follow
   * their labels in order 1 to 25.
   */
  override fun toString(): String = StringBuilder(adjustValue("3E19030E1A220615130C1901081A08021630172308021A08080B261C150C15030409113B0000181546110E0B1D1A320C0F00041558"))
      .append(option1).append(adjustValue("42501D08000E13271B021C0F0E0F130358")).append(option2)
      .append(adjustValue("42501D08000E13261A0F020C021A041558")).append(option3)
      .append(adjustValue("42501D08000E1326000B11190E1C2908081753")).append(option4)
      .append(adjustValue("4250041303002417170F040213260E0A004F")).append(option5)
      .append(adjustValue("42501D08000E132E1B0A032B00180E150C060B0350")).append(option6)
      .append(adjustValue("42501D08000E13280702040422010D12081C391919092D09021300011E50")).append(option7)
      .append(adjustValue("42501D08000E133717031903050B132F0A040B023E0E010F5A")).append(option8)
      .append(adjustValue("42501D08000E1336060F1E09001C055A")).append(option9)
      .append(adjustValue("42501D08000E133607091708121A08080B0153")).append(option10)
      .append(adjustValue("42501D08000E133113021C3D0000040B58")).append(option11)
      .append(adjustValue("42501D08000E13311716042F141A15080B2507040522060411171D004D")).append(option12)
      .append(adjustValue("42501D08000E1331000F1901041C125A")).append(option13)
      .append(adjustValue("42501D08000E132807020404290B0003091B001550")).append(option14)
      .append(adjustValue("42501D08000E13201F1E04145C")).append(option15)
      .append(adjustValue("42501D08000E13261D0004040F1B043004060D18040F095C")).append(option16)
      .append(adjustValue("42501D08000E13201102191D120B2D0617150B4D")).append(option17)
      .append(adjustValue("42501D08000E13201102191D120B2C02011B1B1D50")).append(option18)
      .append(adjustValue("42501D08000E13201102191D120B2C02011B1B1D2A0003041458")).append(option19)
      .append(adjustValue("42501D08000E13201102191D120B320A041E024D")).append(option20)
      .append(adjustValue("42501D08000E13201102191D120B241F11000F230000020D5A")).append(option21)
      .append(adjustValue("42501D08000E13361F0F1C015C")).append(option22)
      .append(adjustValue("42501D08000E13200A1A020C3203000B094F")).append(option23)
      .append(adjustValue("42501D08000E1333171C0404020F0D0B1C3D1C1408130B052A101E1A193F0E195C")).append(option24)
      .append(adjustValue("42501D08000E1324110D151E1207030E091B1A09280C1E151E58")).append(option25)
      .append(')')
      .toString()
}
