/*
 * Defines a closed catalogue of integer spacing measurements, one singleton object per token. Each
 * object passes its hyphenated name to NamedToken and fixes a group and a value. Callers reach a
 * token by its object, for example SpacingToken.InputSpaceVertical, and read the number through
 * getValue. Nothing is built at run time, and because the class is sealed, a when over
 * SpacingToken can list every object without an else branch.
 */
package app.tokens

/**
 * The constructor arguments are literals written inside each object below, so a value changes only
 * by editing that object.
 */
sealed class SpacingToken(
    name: String,
    private val group: TokenGroup,
    private val value: Int,
) : NamedToken(name) {
    /**
     * Returns the integer given at construction, unchanged and with no scaling or conversion, so
     * any unit is applied by the caller.
     */
    fun getValue() = value

    companion object {
    }

    /**
     * Tags each token with one of two groups, and that tag is fixed when the object is created.
     */
    enum class TokenGroup {
        FOUNDATIONAL,
        COMPONENT
    }

    /**
     * Names follow component--property: the text before the double hyphen names the control and
     * the text after it names the measurement, so checkbox--space-text-top belongs to the checkbox
     * tokens.
     */
    object CheckboxSpaceBetweenText :
        SpacingToken(name = "checkbox--space-between-text", TokenGroup.COMPONENT, 4)

    object CheckboxSpaceBetweenValidationMessage : SpacingToken(
        name = "checkbox--space-between-validation-icon-message",
        TokenGroup.COMPONENT,
        4
    )

    object CheckboxSpaceTextTop :
        SpacingToken(name = "checkbox--space-text-top", TokenGroup.COMPONENT, 10)

    object InputBorderRadius :
        SpacingToken(name = "input--border-radius", TokenGroup.COMPONENT, 4)

    object InputBorderWidth :
        SpacingToken(name = "input--border-width", TokenGroup.COMPONENT, 1)

    /**
     * The phone-number input repeats the plain input's set under its own prefix with the same
     * numbers (border radius 4, width 1, horizontal 20), so a change to one family does not carry
     * over to the other.
     */
    object InputPhoneNumberBorderRadius :
        SpacingToken(name = "input-phone-number--border-radius", TokenGroup.COMPONENT, 4)

    object InputPhoneNumberBorderWidth :
        SpacingToken(name = "input-phone-number--border-width", TokenGroup.COMPONENT, 1)

    object InputPhoneNumberSpaceBetweenAccessoryText : SpacingToken(
        name = "input-phone-number--space-between-accessory-text",
        TokenGroup.COMPONENT,
        8
    )

    object InputPhoneNumberSpaceBetweenValidationMessage : SpacingToken(
        "input-phone-number--space-between-validation-icon-message",
        TokenGroup.COMPONENT,
        4
    )

    object InputPhoneNumberSpaceHorizontal :
        SpacingToken(name = "input-phone-number--space-horizontal", TokenGroup.COMPONENT, 20)

    object InputPhoneNumberSpaceHorizontalSmall :
        SpacingToken(name = "input-phone-number--space-horizontal-small", TokenGroup.COMPONENT, 16)

    object InputPhoneNumberSpaceValidationTop : SpacingToken(
        name = "input-phone-number--space-validation-top",
        TokenGroup.COMPONENT,
        6
    )

    /**
     * Vertical padding steps down across variants: 16 for the default, 12 for small, 8 for filled
     * and 4 for filled-small, the same steps the plain input objects use further down.
     */
    object InputPhoneNumberSpaceVertical :
        SpacingToken(name = "input-phone-number--space-vertical", TokenGroup.COMPONENT, 16)

    object InputPhoneNumberSpaceVerticalFilled :
        SpacingToken(name = "input-phone-number--space-vertical-filled", TokenGroup.COMPONENT, 8)

    object InputPhoneNumberSpaceVerticalFilledSmall :
        SpacingToken(
            name = "input-phone-number--space-vertical-filled-small",
            TokenGroup.COMPONENT,
            4
        )

    object InputPhoneNumberSpaceVerticalSmall : SpacingToken(
        name = "input-phone-number--space-vertical-small",
        TokenGroup.COMPONENT,
        12
    )

    object InputSpaceBetweenAccessoryText :
        SpacingToken(name = "input--space-between-accessory-text", TokenGroup.COMPONENT, 8)

    object InputSpaceBetweenValidationMessage : SpacingToken(
        name = "input--space-between-validation-icon-message",
        TokenGroup.COMPONENT,
        4
    )

    object InputSpaceHorizontal :
        SpacingToken(name = "input--space-horizontal", TokenGroup.COMPONENT, 20)

    object InputSpaceHorizontalSmall :
        SpacingToken(name = "input--space-horizontal-small", TokenGroup.COMPONENT, 16)

    object InputSpaceValidationTop :
        SpacingToken(name = "input--space-validation-top", TokenGroup.COMPONENT, 6)

    object InputSpaceVertical :
        SpacingToken(name = "input--space-vertical", TokenGroup.COMPONENT, 16)

    object InputSpaceVerticalFilled :
        SpacingToken(name = "input--space-vertical-filled", TokenGroup.COMPONENT, 8)

    object InputSpaceVerticalFilledSmall :
        SpacingToken(name = "input--space-vertical-filled-small", TokenGroup.COMPONENT, 4)

    object InputSpaceVerticalSmall :
        SpacingToken(name = "input--space-vertical-small", TokenGroup.COMPONENT, 12)

    /**
     * The text area differs from the other inputs: its accessory-text gap is 12 rather than 8, and
     * it has only default and filled vertical spacing, with no small variants.
     */
    object InputTextAreaBorderRadius :
        SpacingToken(name = "input-text-area--border-radius", TokenGroup.COMPONENT, 4)

    object InputTextAreaBorderWidth :
        SpacingToken(name = "input-text-area--border-width", TokenGroup.COMPONENT, 1)

    object InputTextAreaSpaceBetweenAccessoryText : SpacingToken(
        name = "input-text-area--space-between-accessory-text",
        TokenGroup.COMPONENT,
        12
    )

    object InputTextAreaSpaceBetweenValidationMessage : SpacingToken(
        name = "input-text-area--space-between-validation-icon-message",
        TokenGroup.COMPONENT,
        4
    )

    object InputTextAreaSpaceHorizontal :
        SpacingToken(name = "input-text-area--space-horizontal", TokenGroup.COMPONENT, 20)

    object InputTextAreaSpaceValidationTop : SpacingToken(
        name = "input-text-area--space-validation-top",
        TokenGroup.COMPONENT,
        6
    )

    object InputTextAreaSpaceVertical :
        SpacingToken(name = "input-text-area--space-vertical", TokenGroup.COMPONENT, 16)

    object InputTextAreaSpaceVerticalFilled :
        SpacingToken(name = "input-text-area--space-vertical-filled", TokenGroup.COMPONENT, 8)
}
