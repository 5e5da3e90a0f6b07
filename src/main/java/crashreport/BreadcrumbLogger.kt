package crashreport

/** The crash reporter's side for the SDK's own code: breadcrumbs, attributes and handled exceptions for the reports. */
interface BreadcrumbLogger {
    fun addAttribute(key: String, value: String)

    fun leaveBreadcrumb(message: String)

    fun logHandledException(throwable: Throwable)
}
