package app.brimemex

/** The alert the social web page asks the app to show (`showAlert`), as the page sends it (JSON text). */
data class AlertPayload(val json: String)
