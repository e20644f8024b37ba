/*
 * Marker annotation kept at runtime for methods and Kotlin property accessors. It has no members,
 * so only its presence can be checked, for example through reflection.
 */
package net.dravetec;


@kotlin.annotation.Target(allowedTargets = {kotlin.annotation.AnnotationTarget.FUNCTION, kotlin.annotation.AnnotationTarget.PROPERTY_GETTER, kotlin.annotation.AnnotationTarget.PROPERTY_SETTER})
@java.lang.annotation.Target(java.lang.annotation.ElementType.METHOD)
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.RUNTIME)
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface MethodMarker {
}
