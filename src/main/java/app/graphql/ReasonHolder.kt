package app.graphql

import app.graphql.types.ContentItem

// An SSOTokenNotRenewed (NullableContentAdapter): why the SSO token was not renewed.
data class ReasonHolder(
    val reason: ContentItem?,
)
