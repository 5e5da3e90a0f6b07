package eventlog

import logging.CLogger

/** The CL logger that DiscoveryClImpl's discovery errors are reported through. */
class CLoggerReporter(val logger: CLogger)
