package com.netflix.games.social.ui.models

import app.graphql.types.KindEnum

/**
 * Who sees what the player is playing (the online visibility screen's two choices): their friends, or only they.
 * It is the game-presence privacy setting's value (KindEnum VISIBLE / HIDDEN) as the screens name it.
 */
enum class OnlineVisibilitySetting(val kind: KindEnum) {
    ONLY_FRIENDS(KindEnum.VISIBLE),
    ONLY_YOU(KindEnum.HIDDEN);

    companion object {
        fun fromKind(kind: KindEnum?): OnlineVisibilitySetting? = values().firstOrNull { it.kind == kind }
    }
}
