/*
 * Fragment data wrapping one nullable PinotUIEntityWrapper; toString puts a string from
 * adjustValue in front of it.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity.adjustValue

data class PlayerWrapper(
  val data: PinotUIEntityWrapper?,
) : Fragment.Data {
  override fun toString(): String =
    adjustValue("3E19030E1A320E0B15021524150B0C3400111A19020F460409111B1A0950") + data + ")"
}
