package app.graphql

import app.graphql.types.EnumOptionA

// An NGPLimitsExceededError (LocalizedFieldAdapter): its reason and the localized message to show.
data class LocalizedReason(
    val reason: EnumOptionA?,
    val localizedString: ValueHolder?,
)
