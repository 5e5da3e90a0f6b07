package guards

// The check that an input-only adapter's toJson makes on its value before it fails: the value may not be null.
object InputOnlyGuard {
  @JvmStatic
  fun check(value: Any?) {
    if (value == null) throw NullPointerException("value")
  }
}
