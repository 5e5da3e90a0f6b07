/*
 * Satisfies SourceProvider by exposing the given CLoggerBase as its source.
 */
package app.social5

import logging.CLoggerBase

class ForwardingSource(override val source: CLoggerBase) : SourceProvider
