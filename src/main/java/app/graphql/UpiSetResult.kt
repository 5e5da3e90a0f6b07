/*
 * Serves as the Mutation.Data result holding one nullable upiSetHandle; toString prints an
 * adjustValue prefix, that value and ')'.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
import com.unity3d.player.UnityPlayerActivity

data class UpiSetResult(
    val upiSetHandle: UpiSetHandle?
) : Mutation.Data {
  override fun toString(): kotlin.String = buildString {
    append(UnityPlayerActivity.adjustValue("2A1119004614170C210B04250000050B004F").toString())
    append(this@UpiSetResult.upiSetHandle)
    append(')')
  }
}
