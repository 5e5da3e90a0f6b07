package app.social5

import logging.CLoggerBase

class ForwardingSource(val source: CLoggerBase) : SourceProvider
