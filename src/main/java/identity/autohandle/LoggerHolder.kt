/*
 * Holds a CLogger, kept privately as its CLoggerBase type and not exposed.
 */
package identity.autohandle

import logging.CLogger
import logging.CLoggerBase

class LoggerHolder(logger: CLogger) {
    private val logger: CLoggerBase = logger
}
