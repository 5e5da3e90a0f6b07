package app.graphql

// A player's handle as the profile and social queries read it (fullHandle), e.g. by OptionalStringHolderAdapter.
data class FullHandle(
    val fullHandle: String?,
)
