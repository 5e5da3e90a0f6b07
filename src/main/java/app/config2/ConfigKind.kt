package app.config2

/** Which Hawkins icon set a [ConfigEntry] stands for. */
enum class ConfigKind {
  EYE,
  PROFILES,
  SHIELD_CHECKMARK,
}
