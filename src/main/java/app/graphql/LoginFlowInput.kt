/*
 * Holds a required flowKey string and three nullable objects typed CaptchaConfig,
 * StringValidationRules and TextFieldRules; only flowKey can never be null.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class LoginFlowInput(
    val flowKey: kotlin.String,
    val recaptchaConfiguration: CaptchaConfig?,
    val userLoginId: StringValidationRules?,
    val password: TextFieldRules?
) {
  /**
   * Emits each field after its own adjustValue label in declaration order, so a null field prints
   * as null instead of being skipped.
   */
  override fun toString(): kotlin.String = buildString {
    append(UnityPlayerActivity.adjustValue("20171D2D01060E0B31011E0B080914150406071F0349080D0812390B0950").toString())
    append(this@LoginFlowInput.flowKey)
    append(UnityPlayerActivity.adjustValue("42501F040D0017111106112E0E00070E02071C111908010F5A").toString())
    append(this@LoginFlowInput.recaptchaConfiguration)
    append(UnityPlayerActivity.adjustValue("425018120B132B0A15071E240553").toString())
    append(this@LoginFlowInput.userLoginId)
    append(UnityPlayerActivity.adjustValue("42501D001D12100A000A4D").toString())
    append(this@LoginFlowInput.password)
    append(')')
  }
}
