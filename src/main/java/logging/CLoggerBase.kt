package logging

/** What the SDK's parts hold their CL logger as; the logger itself is CLogger. */
interface CLoggerBase
