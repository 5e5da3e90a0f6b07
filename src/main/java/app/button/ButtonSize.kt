package app.button

enum class ButtonSize {
    Small,
    Medium,
    Large,
}
