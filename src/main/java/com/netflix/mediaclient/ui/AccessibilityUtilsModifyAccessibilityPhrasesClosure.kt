/*
 * Supplies an accessibility delegate that keeps the default node setup and then adds two things
 * when they are non-null: a click action carrying the given label and the given hint text.
 */
package com.netflix.mediaclient.ui

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class AccessibilityUtilsModifyAccessibilityPhrasesClosure(private val actionLabel: String?, private val hintText: String?) :
    AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        // The default info must be filled first so the label and hint are layered on top of it.
        super.onInitializeAccessibilityNodeInfo(host, info)
        actionLabel?.let {
            info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.ACTION_CLICK,
                actionLabel
            ))
        }
        if (hintText != null) {
            info.hintText = hintText
        }
    }
}
