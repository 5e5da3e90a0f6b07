/*
 * Marker annotation for classes only, kept in the binary but not visible to reflection.
 */
package core

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ClassMarker
