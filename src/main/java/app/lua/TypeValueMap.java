/*
 * A String-keyed map that can be filled from a TypeValue and turned back into one.
 */
package app.lua;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface TypeValueMap extends Map<String, Object> {
   void fromTypeValue(@NotNull TypeValue typeValue);

   @NotNull
   TypeValue asTypeValue();
}
