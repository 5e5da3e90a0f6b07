/*
 * createJson chooses configure or configureCompact by its pretty flag, so createJson(indent,
 * false), as EventSyncClient uses it, ignores the indent and writes single-line output.
 */
package app.events.batch

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Builds the kotlinx.serialization [Json] instances used for event messages.
 *
 * Default values are always encoded and null properties are left out.
 */
@OptIn(ExperimentalSerializationApi::class)
object JsonConfig {
  /**
   * Assigns the lateinit names as soon as the object loads.
   */
  init {
    initStrings(false)
  }

  private lateinit var indentArgName: String
  private lateinit var builderArgName: String
  private lateinit var prettyArgName: String

  @JvmStatic
  fun initStrings(doRefresh: Boolean) {
    // With true it runs the false path first, then assigns all three names again.
    if (doRefresh) {
      initStrings(false)
    }

    indentArgName = EventQueue.toPlainText("")
    builderArgName = EventQueue.toPlainText("")
    prettyArgName = EventQueue.toPlainText("")
  }

  @JvmStatic
  fun createJson(indent: String, pretty: Boolean): Json {
    return if (pretty) {
      Json { configure(pretty, indent, this) }
    } else {
      Json { configureCompact(this) }
    }
  }

  @JvmStatic
  fun configureCompact(builder: JsonBuilder) {
    builder.encodeDefaults = true
    builder.prettyPrint = false
    builder.explicitNulls = false
  }

  @JvmStatic
  fun configure(pretty: Boolean, indent: String, builder: JsonBuilder) {
    builder.encodeDefaults = true
    // Only this path lets the pretty flag and indent through; configureCompact always disables
    // pretty printing.
    builder.prettyPrint = pretty
    builder.prettyPrintIndent = indent
    builder.explicitNulls = false
  }
}
