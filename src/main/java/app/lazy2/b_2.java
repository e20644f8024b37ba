/*
 * Declares an annotation with no members, kept in class files but not at runtime. It is allowed on
 * Java methods and parameters and on Kotlin value parameters, functions and properties, is
 * documented, and is marked since Kotlin 1.3.
 */
package app.lazy2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target({
        ElementType.METHOD,
        ElementType.PARAMETER
})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(
        allowedTargets = {
                AnnotationTarget.VALUE_PARAMETER, // 值参数
                AnnotationTarget.FUNCTION, // 函数
                AnnotationTarget.PROPERTY // 属性
        }
)
@kotlin.annotation.MustBeDocumented
@kotlin.SinceKotlin( //
        version = "1.3"
)
public @interface b_2 {
}
