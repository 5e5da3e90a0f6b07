package com.netflix.games.progression.achievements

/** The public achievement type is the model of uiInfra.api.models (one class under two names). */
typealias Achievement = com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
