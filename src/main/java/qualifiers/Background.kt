/*
 * Marker annotation kept at runtime so reflection can read it.
 */
package qualifiers

@Retention(AnnotationRetention.RUNTIME)
annotation class Background
