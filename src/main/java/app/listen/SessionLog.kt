/*
 * Supplies a logging tag, and the companion makes the class itself usable as the shared tag
 * instance.
 */
package app.listen

import logging.BaseTag

open class SessionLog : BaseTag(SessionScope.decode("")) {
    companion object : SessionLog()
}
