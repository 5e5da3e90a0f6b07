package app.logging

/** Base of the objects that name a part's log tag; without a tag the class (or the class around a companion) names it. */
open class BaseTag(tag: String? = null) {
    val logTag: String = tag ?: (javaClass.enclosingClass ?: javaClass).simpleName
}
