package com.netflix.depp.impl.pinot.model

import app.graphql2.TitledFragment
import app.sections.SectionDataFactory
import ui.ServerElement

/** A server-driven page: the page fragment ([PageData.header]) and its sections, as far as they are loaded. */
sealed interface ServerElementPageData : ServerElement {

  data class PageData(
    val header: TitledFragment,
    val sections: List<ServerElementSectionData>,
  ) : ServerElementPageData {
    /** The page's first sections. */
    constructor(header: TitledFragment) : this(header, SectionDataFactory.sectionsOf(header))

    /** The next sections ([header]'s page) after those already loaded ([previous]), their rows counting on. */
    constructor(header: TitledFragment, previous: PageData?) : this(
      header,
      previous?.sections.orEmpty() + SectionDataFactory.sectionsAt(header, previous?.sections?.size ?: 0),
    )

    override val data: TitledFragment
      get() = header

    /** The page's elements, its sections in order. */
    val elements: List<ServerElementSectionData>
      get() = sections
  }
}
