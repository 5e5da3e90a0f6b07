package app.graphql

// Read by MediaHolderAdapter.
data class PrivacySettingsHolder(
    val privacySettings: SettingsList,
)
