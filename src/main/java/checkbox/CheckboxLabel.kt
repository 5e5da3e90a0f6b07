package checkbox

import com.unity3d.player.UnityPlayerActivity

/**
 * Informational content passed to [Checkbox]. Optional [subtitle] can be used to pass
 * warnings or error explanations. Use null to not show a subtitle.
 *
 * ```
 * CheckboxLabel(
 *     title = "Send marketing notifications",
 *     subtitle = viewModel.errorMessage
 * )
 * ```
 *
 * @param title Message provided above subtitle, use to specify what the checkbox does
 * @param subtitle Optional secondary content, use for error or warning messages
 * @see Checkbox
 */
class CheckboxLabel(
        val title: String,
        val subtitle: String?
) {
    /**
     * Equality compares title and subtitle only. Two labels with null subtitles are equal when
     * their titles match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CheckboxLabel) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // 961 is 31 * 31. A title hash of 2 and a subtitle hash of 5 give 1927. A null subtitle
        // adds 0, and overflow wraps silently.
        return title.hashCode() * 961 + (subtitle?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // A null subtitle is appended as the text "null".
        return StringBuilder(UnityPlayerActivity.adjustValue("26111A0A070F14261A0B130603011933000A1A5801000C040B58"))
                .append(title)
                .append(UnityPlayerActivity.adjustValue("425009041D02150C021A19020F530F12091E425008131C0E1528171D030C060B5C"))
                .append(subtitle)
                .append(')')
                .toString()
    }
}
