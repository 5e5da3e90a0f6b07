package app.graphql

import app.graphql.types.EnumValuesE

// An NGPProfileSwitchFailure (LocalizedContentAdapter): its reason and the localized message to show.
data class ItemInfo(
    val enumValues: EnumValuesE,
    val token: Token?,
)
