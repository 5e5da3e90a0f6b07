/*
 * Pairs a secondary button's label with its click callback.
 */
package app.hawkins.ui

data class SecondaryAction(
    val text: String,
    val onClick: () -> Unit
) {
    override fun toString(): String =
        "HawkinsSecondaryAction(text=$text, onClick=$onClick)"
}
