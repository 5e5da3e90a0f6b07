package app.graphql2

// A UPIHandleConfiguration (HandleInfoAdapter): the rules a handle must follow.
data class HandleRules(
    val handleMinLength: Int?,
    val handleMaxLength: Int?,
    val handlePattern: String?,
    val handleRequired: Boolean,
)
