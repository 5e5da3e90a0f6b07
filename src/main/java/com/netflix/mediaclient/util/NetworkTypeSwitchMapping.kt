/*
 * Holds a table from NetworkType ordinal to a 1-based case number, built once when the companion
 * loads: ordinal 2 maps to 1, 3 to 2, 1 to 3 and 0 to 4.
 */
package com.netflix.mediaclient.util

import network.NetworkType

abstract class NetworkTypeSwitchMapping {
    companion object {
        // Maps NetworkType ordinals to the branch numbers of a `when` over that enum
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray

        init {
            // Sized to the enum's value count; any ordinal not assigned below keeps 0.
            val mapping = IntArray(NetworkType.values().size)
            try {
                mapping[2] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[3] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[1] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[0] = 4
            } catch (e: NoSuchFieldError) {
            }
            `$EnumSwitchMapping$0` = mapping
        }
    }
}
