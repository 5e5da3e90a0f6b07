package ui

/** What drawing a section into a lazy list left to do: nothing ([StringDecoder]), or a loading item ([ExpandedMode]). */
open class RenderResult(val mode: Int)

/** The renderers name the result of a section's drawing as its mode. */
typealias RenderMode = RenderResult

/** The section has a further page: its caller adds the loading item after the section's items. */
object ExpandedMode : RenderResult(1)
