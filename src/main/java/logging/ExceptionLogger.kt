package logging

/** A logger that reports handled exceptions (see CLogger). */
interface ExceptionLogger
