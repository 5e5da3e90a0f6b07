package app.social5

import logging.CLoggerBase

/** Where the social notifications log their CL events. */
interface SourceProvider {
    val source: CLoggerBase
}
