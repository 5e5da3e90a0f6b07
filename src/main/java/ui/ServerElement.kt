package ui

/** An element of a server-driven (DEPP) page that the renderers draw: a page, one of its sections, or an entity. */
interface ServerElement
