package hawkins.text

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.text.AnnotatedString

/** Text for HawkinsStringText: raw markdown. */
sealed class HawkinsString {
    data class Raw(val value: String) : HawkinsString()
}

/** Merging semantics keeps the parent's SetHawkinsText action, else the child's. */
internal val SetHawkinsTextMergePolicy:
    (AccessibilityAction<(AnnotatedString) -> Boolean>?, AccessibilityAction<(AnnotatedString) -> Boolean>) ->
    AccessibilityAction<(AnnotatedString) -> Boolean>? = { parent, child -> parent ?: child }
