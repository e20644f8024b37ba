package like.resource;

import java.util.Map;

import likeconfig.LikeResourceConfig;
import reflect.GenericType;

/**
 * Subclass that keeps the generic map type, so it survives erasure when used as a type token.
 */
public class ResourceMapType extends GenericType<Map<String, LikeResourceConfig>> {
}
