/*
 * Holds a device's minimum requirements and the package to install, with a toString built from
 * fixed label pieces and the field values.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

public data class DeviceRequirements(
  public val minMemoryGb: Int?,
  public val minSdkVersion: Int?,
  public val packageSizeInMb: Int?,
  public val numProcessors: Int?,
  public val packageName: String,
  public val appStoreUrl: String?,
) {
  /**
   * Each nullable field goes through StringBuilder.append(Object), so a null value shows as the
   * text null. The final ')' closes the text.
   */
  public override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("2F1E09130108032C1C1D040C0D0200130C1D00580008002C02081D1C092A0353"))
    .append(minMemoryGb).append(UnityPlayerActivity.adjustValue("425000080032030E240B021E08010F5A")).append(minSdkVersion)
    .append(UnityPlayerActivity.adjustValue("42501D000D0A0602173D191704270F2A074F")).append(packageSizeInMb)
    .append(UnityPlayerActivity.adjustValue("425003140331150A110B031E0E1C125A")).append(numProcessors)
    .append(UnityPlayerActivity.adjustValue("42501D000D0A0602172011000453")).append(packageName)
    .append(UnityPlayerActivity.adjustValue("42500C111E32130A000B251F0D53")).append(appStoreUrl)
    .append(')').toString()
}
