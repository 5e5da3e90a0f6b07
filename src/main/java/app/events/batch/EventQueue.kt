package app.events.batch

import java.util.concurrent.atomic.AtomicInteger

/**
 * Pending event records, the batches built from them keyed by batch id, and the next batch id.
 *
 * [sender] writes a serialized batch to the socket. [fallback] is only null-checked and not kept.
 *
 * Callers synchronize on the queue itself.
 */
class EventQueue(
  val sender: (String) -> Boolean,
  fallback: (String) -> Boolean,
) {
  val pendingBatches = LinkedHashMap<String, Submission>()

  val events = ArrayList<Record>()
  val nextBatchId = AtomicInteger(1)

  companion object {
    @JvmField
    var keyTable: CharArray? = null

    @JvmField
    val log = EventBatchLog(null)

    @JvmStatic
    fun toPlainText(str: String): String {
      if (keyTable == null) {
        keyTable = CharArray(32767)
        var key = 3
        for (i in 0 until 32767) {
          key = (key + (key xor i) + 9) % 63
          keyTable!![i] = key.toChar()
        }
      }

      val table = keyTable!!
      val cs2 = CharArray(str.length)
      val cs = str.toCharArray()
      for (i4 in str.indices) {
        cs2[i4] = (cs2[i4].code + (cs[i4].code xor table[i4].code)).toChar()
      }

      return String(cs2)
    }
  }
}
