/*
 * Holds three nullable Boolean flags and a nullable list of nullable strings, and its toString
 * concatenates them with labels.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class SsoSettings(
    val isDeviceIdTokenDisabled: Boolean?,
    val isSharedLogoutDisabled: Boolean?,
    val isSsoDisabled: Boolean?,
    val ssoRevokedAppPackages: List<String?>?,
) {
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("2F1E091301080336160533020F0808004D1B1D3408170702022C163A1F060400250E16130C1C080553") +
            isDeviceIdTokenDisabled +
            UnityPlayerActivity.adjustValue("425004123D090617170A3C0206011413211B1D110F0D0B055A") +
            isSharedLogoutDisabled +
            UnityPlayerActivity.adjustValue("425004123D1208211B1D110F0D0B055A") +
            isSsoDisabled +
            UnityPlayerActivity.adjustValue("42501E12013302131D051509201E1137041105110A041D5C") +
            ssoRevokedAppPackages + ")"
}
