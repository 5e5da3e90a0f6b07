package app.sections

// One step of a generated hashCode(): (hash so far + the value's hash) times the multiplier.
object HashCombiner {
  @JvmStatic
  fun combine(value: Any, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
