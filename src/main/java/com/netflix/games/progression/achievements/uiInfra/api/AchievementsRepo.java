/*
 * Declares the achievement data operations: two suspending calls in Java form (they take a
 * Continuation and return Object), and three Flow streams that emit achievement lists, filtered
 * lists or a count.
 */
package com.netflix.games.progression.achievements.uiInfra.api;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import query.AchievementQuery;

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement;
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount;

public interface AchievementsRepo {

  Object syncAchievements(final Continuation $completion);

  Object updateAchievements(
      final ArrayList<Achievement> achievements,
      final Continuation $completion
  );

  Flow<List<Achievement>> observeAchievements();

  Flow<List<Achievement>> observeAchievementsByFilter(final AchievementQuery filter);

  Flow<AchievementCount> observeAchievementCount();
}
