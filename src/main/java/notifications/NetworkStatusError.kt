/*
 * Pairs a status code with an optional message, and toString prints them under a Network label.
 */
package notifications

data class NetworkStatusError(
  private val statusCode: Int,
  private val message: String?
) {
  override fun toString(): String = "Network(statusCode=$statusCode, message=$message)"
}
