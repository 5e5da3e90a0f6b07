package app.social.ui2

import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * The friends list's "Add Friends" click (its button and its empty list's): the add-friends screen opens. The first
 * commit's callers (AddFriendsButtonContent, CloseButtonContent) name it but it has no source.
 */
data object XorDecoder : UiEvent
