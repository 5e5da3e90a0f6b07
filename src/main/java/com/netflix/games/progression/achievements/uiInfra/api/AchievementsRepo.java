package com.netflix.games.progression.achievements.uiInfra.api;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import query.AchievementQuery;

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement;

public interface AchievementsRepo {

  Object syncAchievements(final Continuation $completion);

  Object updateAchievements(
      final ArrayList<Achievement> achievements,
      final Continuation $completion
  );

  Flow observeAchievements();

  Flow observeAchievementsByFilter(final AchievementQuery filter);

  Flow observeAchievementCount();
}
