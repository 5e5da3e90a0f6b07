/*
 * Publishes a ConnectedStatus when enabled and an ActiveFlag otherwise to the owner's command
 * flow, suspending until the emit completes.
 */
package app.listen

import app.base.AbstractBase
import app.base.ActiveFlag
import app.base.ConnectedStatus

class StateEmitter(private val enabled: Boolean, private val owner: SessionManager) {
    suspend fun run() {
        val status: AbstractBase = if (enabled) ConnectedStatus() else ActiveFlag()
        owner.commands.emit(status)
    }
}
