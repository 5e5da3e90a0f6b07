/*
 * Holds a required id and an optional packageName, shown by a custom toString whose labels come
 * from adjustValue.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class PackageIdentity(
    val id: String,
    val packageName: String?,
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("211E3D08000E132B1318190A001A04330A331E003E1501130224111A19020F46080358"))
            .append(id).append(UnityPlayerActivity.adjustValue("42501D000D0A0602172011000453")).append(packageName)
            .append(')').toString()
}
