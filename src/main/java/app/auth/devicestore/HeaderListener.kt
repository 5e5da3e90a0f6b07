package app.auth.devicestore

/** Told of the headers of each MSL answer (ConnectionRequest.getResponseHeaders); DeviceIdStoreSync is the one kind. */
interface HeaderListener {
    fun applyStoredValues(stored: Map<String?, List<String?>?>?)
}
