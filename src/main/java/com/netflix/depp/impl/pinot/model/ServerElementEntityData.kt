package com.netflix.depp.impl.pinot.model

import app.graphql2.DetailFragment2
import com.netflix.games.discovery.models.GameTrackingInfo
import sections.SectionMetadata
import ui.ServerElement

/**
 * An entity of a server-driven section (createEntityData makes one per treatment it knows), with the tracking info
 * of its place on the page: its section's request, row and tracking id, and its position in the section.
 */
sealed interface ServerElementEntityData : ServerElement {

  /** An entity whose presentation and selection are logged. */
  interface Trackable {
    val trackingInfo: GameTrackingInfo?
  }

  /** A game's app icon (PinotAppIconEntityTreatment): its game and the action that pressing it takes. */
  interface AppIconEntity : ServerElementEntityData, Trackable {
    override val data: DetailFragment2
  }

  /** A title's box art (PinotBoxShotEntityTreatment). */
  interface BoxArtEntity : ServerElementEntityData, Trackable {
    override val data: DetailFragment2
  }

  /** A title's standard box art card (PinotStandardBoxshotEntityTreatment). */
  interface CardEntity : ServerElementEntityData, Trackable {
    override val data: DetailFragment2
  }

  data class AppIconEntityData(
    override val data: DetailFragment2,
    val sectionMetadata: SectionMetadata,
    val itemPosition: Int,
  ) : AppIconEntity {
    override val trackingInfo: GameTrackingInfo? =
      data.meta?.primary?.onGame?.let { game ->
        trackingInfo(game.gameId, game.unifiedEntityId, sectionMetadata, itemPosition)
      }
  }

  data class BoxShotEntityData(
    override val data: DetailFragment2,
    val sectionMetadata: SectionMetadata,
    val itemPosition: Int,
  ) : BoxArtEntity {
    // The video's fields (VideoInfo) select no unified entity id, which the tracking info names.
    override val trackingInfo: GameTrackingInfo? = null
  }

  data class StandardBoxShotEntityData(
    override val data: DetailFragment2,
    val sectionMetadata: SectionMetadata,
    val itemPosition: Int,
  ) : CardEntity {
    // As for the box shot: no unified entity id is selected for the video.
    override val trackingInfo: GameTrackingInfo? = null
  }

  companion object {
    private fun trackingInfo(
      videoId: Int,
      unifiedEntityId: String,
      section: SectionMetadata,
      itemPosition: Int,
    ): GameTrackingInfo =
      GameTrackingInfo(videoId, unifiedEntityId, section.requestId.orEmpty(), itemPosition, section.row, section.trackingId, null)
  }
}
