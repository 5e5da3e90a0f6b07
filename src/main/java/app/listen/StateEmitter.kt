package app.listen

import app.base.AbstractBase
import app.base.ActiveFlag
import app.base.ConnectedStatus

private suspend fun emitState(enabled: Boolean, owner: SessionManager) {
    val status: AbstractBase = if (enabled) ConnectedStatus() else ActiveFlag()
    owner.commands.emit(status)
}
