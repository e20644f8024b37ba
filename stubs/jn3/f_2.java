// Stand-in for a Kotlin standard library marker annotation (obfuscated jn3.f_2) on inline helpers.
package jn3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface f_2 {
}
