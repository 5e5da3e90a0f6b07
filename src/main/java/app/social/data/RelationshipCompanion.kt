/*
 * Exposes ConnectionType2.byCode through a companion getter, read on each access.
 */
package app.social.data

class RelationshipCompanion {
  companion object {
    val byCode: Map<Int, ConnectionType2>
      get() = ConnectionType2.byCode
  }
}
