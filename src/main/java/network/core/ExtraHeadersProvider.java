package network.core;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Both the body and the returned map may be null; check the result.
 */
public interface ExtraHeadersProvider {
  /**
   * 获取 Extra Headers
   *
   * @param bodyString
   * @return extra headers
   */
  @Nullable
  Map<String, String> getExtraHeaders(@Nullable String bodyString);
}
