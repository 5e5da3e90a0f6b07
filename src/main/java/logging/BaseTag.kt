package logging

/** A base for the objects that carry a class's log tag (companions and tag holders extend it). */
open class BaseTag(val logTag: String = "")
