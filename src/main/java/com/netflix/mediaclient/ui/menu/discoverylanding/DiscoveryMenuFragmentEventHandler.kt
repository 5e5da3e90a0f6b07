/*
 * Defines the UI events the discovery menu fragment sends through the single handleEvent entry
 * point, as one sealed interface so a when over Event can be exhaustive. Events that carry data
 * are data classes whose toString builds text from labels fetched once per class through
 * FakeDiscoveryMenuFragmentEventHandler.decode. The rest are payload-free singletons, so they
 * compare by identity.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import android.content.Context
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

interface DiscoveryMenuFragmentEventHandler {
    fun handleEvent(event: Event)

    sealed interface Event {
        data class EntityImpression(val game: ServerElementEntityData) : Event {
            /**
             * Replaces the data-class toString. Only the closing parenthesis is written literally,
             * so any opening text has to come from the label.
             */
            override fun toString(): String = "$impressionLabel$game)"
            companion object {
                private val impressionLabel = FakeDiscoveryMenuFragmentEventHandler.decode("")
            }
        }
        data class EntityClicked(val game: ServerElementEntityData, val context: Context) : Event {
            /**
             * The context is printed through its own toString, so this output depends on the
             * Context implementation.
             */
            override fun toString(): String = "$gameLabel$game$contextLabel$context)"
            companion object {
                private val gameLabel = FakeDiscoveryMenuFragmentEventHandler.decode("")
                private val contextLabel = FakeDiscoveryMenuFragmentEventHandler.decode("")
            }
        }
        object OpenHelp : Event
        object OpenAccountSetting : Event
        object OpenProfileSelector : Event
        object OpenSignOut : Event
        object OpenAchievements : Event
        object OpenContinueToPlayImpression : Event
        // the continue-to-play billboard showed its start or resume button (ContinuePlayingExpanded)
        object StartGameButtonShown : Event
        object ResumeGameButtonShown : Event
        // expanded is the only state, so two instances with the same flag are equal.
        data class OpenContinueToPlay(val expanded: Boolean) : Event {
            override fun toString(): String = "$label${expanded})"
            companion object {
                private val label = FakeDiscoveryMenuFragmentEventHandler.decode("")
            }
        }
        object OpenCommunityGuidelines : Event
        object OpenGameHandle : Event
        // Equality compares the whole section payload, not just an identifier.
        data class FetchMoreGamesForSection(val data: ServerElementSectionData) : Event {
            override fun toString(): String = "$label$data)"
            companion object {
                private val label = FakeDiscoveryMenuFragmentEventHandler.decode("")
            }
        }
        data class FetchMoreSection(val data: ServerElementPageData.PageData) : Event {
            override fun toString(): String = "$label$data)"
            companion object {
                private val label = FakeDiscoveryMenuFragmentEventHandler.decode("")
            }
        }
    }
}
