package app.base

/** The NRTS socket's state as its listeners see it: [ConnectedStatus] once the server authenticated it, else [ActiveFlag]. */
sealed interface ConnectionStatus

class ConnectedStatus : AbstractBase(), ConnectionStatus {
    override fun toString(): String = "Connected"
}

class ActiveFlag : AbstractBase(), ConnectionStatus {
    override fun toString(): String = "Disconnected"
}
