package identity.autohandle

import app.logging.CLogger
import app.logging.CLoggerBase

class LoggerHolder(logger: CLogger) {
    private val logger: CLoggerBase = logger
}
