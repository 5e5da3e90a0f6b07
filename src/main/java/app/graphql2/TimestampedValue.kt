/*
 * Fragment data pairing a required raw value of any type with a name, with its own hashCode and a
 * toString that begins with the name.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

data class TimestampedValue(
    val rawValue: Any,
    val name: String,
) : Fragment.Data {
  // The name is hashed and printed before the raw value.
  override fun hashCode(): Int = name.hashCode() * 31 + rawValue.hashCode()

  override fun toString(): String =
      StringBuilder(UnityPlayerActivity.adjustValue("3D1E0C111D0908113E0704084907055A")).append(name)
          .append(UnityPlayerActivity.adjustValue("42500E130B00130026071D08121A000A154F")).append(rawValue).append(')')
          .toString()
}
