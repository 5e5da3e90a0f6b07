package com.netflix.depp.impl.pinot.model

import app.graphql2.DetailFragment2
import sections.SectionMetadata

/** Maps the entity's treatment type to its entity data, or null for unknown treatments. */
internal fun DetailFragment2.createEntityData(
  sectionMetadata: SectionMetadata,
  itemPosition: Int,
): ServerElementEntityData? =
  when (title) {
    "PinotBoxShotEntityTreatment" ->
      ServerElementEntityData.BoxShotEntityData(this, sectionMetadata, itemPosition)
    "PinotAppIconEntityTreatment" ->
      ServerElementEntityData.AppIconEntityData(this, sectionMetadata, itemPosition)
    "PinotStandardBoxshotEntityTreatment" ->
      ServerElementEntityData.StandardBoxShotEntityData(this, sectionMetadata, itemPosition)
    else -> null
  }
