package com.netflix.games.progression.achievements.uiInfra.api;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import achievementquery.AchievementQuery;

public interface AchievementsRepo {

  Object syncAchievements(final Continuation $completion);

  Object updateAchievements(
      final ArrayList achievements,
      final Continuation $completion
  );

  Flow observeAchievements();

  Flow observeAchievementsByFilter(final AchievementQuery filter);

  Flow observeAchievementCount();
}
