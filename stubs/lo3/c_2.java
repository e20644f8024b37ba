// Stand-in for Kotlin's Parcelize marker (obfuscated lo3.c_2): the class writes its own Parcelable code.
package lo3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface c_2 {
}
