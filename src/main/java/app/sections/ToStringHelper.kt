package app.sections

// The tail of a generated toString(): the last value, then the closing character.
object ToStringHelper {
  @JvmStatic
  fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String =
    builder.append(value).append(end).toString()
}
