package app.storage.secure

/** Which set of client headers a request carries (MSLVolleyRequest.buildHeaders asks for the default set). */
enum class Defaults {
    DEFAULT
}
