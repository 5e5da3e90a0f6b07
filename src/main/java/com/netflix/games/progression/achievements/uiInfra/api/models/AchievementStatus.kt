/*
 * Defines the two achievement states and a single ordering for them. Each variant's compareTo and
 * compareWith pass both statuses to AchievementStatusComparator, so a mixed list sorts unlocked
 * achievements ahead of locked ones. Achievement.compareTo falls back to the title when this
 * ordering returns 0.
 */
package com.netflix.games.progression.achievements.uiInfra.api.models

import app.button.ButtonSize
import java.util.Date

/**
 * Status of an Achievement.
 */
sealed interface AchievementStatus : Comparable<AchievementStatus> {
    data class Locked(
        val type: ButtonSize,
        val hidden: Boolean,
    ) : AchievementStatus {
        override fun compareWith(status: AchievementStatus): Int =
            AchievementStatusComparator.compare(
                this,
                status,
            )

        override fun compareTo(other: AchievementStatus): Int = compareWith(other)
    }

    data class Unlocked(
        val unlockedDate: Date?,
        val isNotified: Boolean,
    ) : AchievementStatus {
        override fun compareWith(status: AchievementStatus): Int =
            AchievementStatusComparator.compare(
                this,
                status,
            )

        override fun compareTo(other: AchievementStatus): Int = compareWith(other)
    }

    fun compareWith(status: AchievementStatus): Int

    object AchievementStatusComparator {
        fun compare(
            current: AchievementStatus,
            other: AchievementStatus,
        ): Int =
            when {
                // Unlocked always sorts before locked, whatever the dates or hidden flags.
                current is Unlocked && other is Locked -> -1
                current is Locked && other is Unlocked -> 1
                current is Unlocked && other is Unlocked -> {
                    // Reached only when at least one date is set.
                    if (current.unlockedDate != null || other.unlockedDate != null) {
                        when {
                            // A missing date sorts after a real one, so this returns 1.
                            current.unlockedDate == null -> 1
                            // With both dates present, the negated Date comparison puts the later
                            // unlock first.
                            other.unlockedDate == null -> -1
                            else -> -current.unlockedDate.compareTo(other.unlockedDate)
                        }
                    } else {
                        // Two undated unlocks tie, leaving the order to the title.
                        0
                    }
                }

                current is Locked && other is Locked -> {
                    // A visible locked achievement sorts before a hidden one; equal flags tie.
                    if (current.hidden != other.hidden) {
                        if (!current.hidden) {
                            -1
                        } else {
                            1
                        }
                    } else {
                        0
                    }
                }

                else -> 0
            }
    }
}
