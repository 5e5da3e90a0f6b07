package app.friends.ui2

import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * An online-visibility option's card: its title, description and icon (OnlineVisibilityScreenKt's
 * visibilityOptions). The first commit names it but it has no source: written from there.
 */
data class VisibilityOption(
    val title: String,
    val description: String,
    val icon: HawkinsIcon,
)
