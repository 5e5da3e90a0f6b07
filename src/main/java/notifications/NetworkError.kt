/*
 * Carries a status code and optional message, printed with a Network prefix.
 */
package notifications

data class NetworkError(
  private val statusCode: Int,
  private val message: String?
) {
  override fun toString(): String = "Network(statusCode=$statusCode, message=$message)"
}
