/*
 * A stateless singleton error marker whose text form is Timeout.
 */
package notifications

object TimeoutError {
  override fun toString(): String = "Timeout"
}
