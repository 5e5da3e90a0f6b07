package app.button

enum class ButtonVariant {
    Primary,
    Secondary,
    Tertiary,
    Supplemental,
    Brand,
}
