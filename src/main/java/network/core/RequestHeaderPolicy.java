package network.core;

import java.util.Map;
import java.util.Set;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Static, default, common and business headers take no request. Dynamic, auth, query and cookie
 * maps are built per request, and that request may be null. applyHeaders takes the dynamic and
 * static maps as arguments, so fetch them before calling it. Removed and ignored key sets are
 * separate contracts. Every map and set getter is NotNull.
 */
public interface RequestHeaderPolicy {
  /**
   * 获取静态请求头
   *
   * @return 静态请求头 Map
   */
  @NotNull Map<String, String> getStaticHeaders();

  /**
   * 获取动态请求头
   *
   * @param request 当前请求对象
   * @return 动态请求头 Map
   */
  @NotNull Map<String, String> getDynamicHeaders(@Nullable Request request);

  /**
   * 判断是否需要对请求进行签名处理
   *
   * @param request 当前请求对象
   * @return 是否需要签名
   */
  boolean shouldSign(@Nullable Request request);

  /**
   * 应用请求头到 HTTP 请求中
   *
   * @param request 当前请求对象
   * @param dynamicHeaders 动态请求头 Map
   * @param staticHeaders 静态请求头 Map
   * @param extraInfo 额外信息
   */
  void applyHeaders(@NotNull Request request, @NotNull Map<String, String> dynamicHeaders, @NotNull Map<String, String> staticHeaders, @Nullable String extraInfo);

  /**
   * 获取权限相关的请求头
   *
   * @param request 当前请求对象
   * @return 鉴权请求头 Map
   */
  @NotNull Map<String, String> getAuthHeaders(@Nullable Request request);

  /**
   * 获取查询字符串字段
   *
   * @param request 当前请求对象
   * @return 查询字符串字段 Map
   */
  @NotNull Map<String, String> getQueryParams(@Nullable Request request);

  /**
   * 获取业务相关的请求头
   *
   * @return 业务请求头 Map
   */
  @NotNull Map<String, String> getHeaderKeys();

  /**
   * 获取 Cookies
   *
   * @param request 当前请求对象
   * @return Cookies 字符串 Map
   */
  @NotNull Map<String, String> getCookies(@Nullable Request request);

  /**
   * 获取标准请求头
   *
   * @return 标准请求头 Map
   */
  @NotNull Map<String, String> getDefaultHeaders();

  /**
   * 获取签名设置
   *
   * @return 是否启用请求签名
   */
  boolean isSignEnabled();

  /**
   * 获取日志设置
   *
   * @return 是否启用请求日志记录
   */
  boolean isLoggingEnabled();

  /**
   * 获取白名单
   *
   * @return 白名单集合
   */
  @NotNull Set<String> getWhitelist();

  /**
   * 获取黑名单
   *
   * @return 黑名单集合
   */
  @NotNull Set<String> getBlacklist();

  /**
   * 获取是否启用 Gzip
   *
   * @return 是否启用 Gzip
   */
  boolean isGzipEnabled();

  /**
   * 获取是否启用加密
   *
   * @return 是否启用加密
   */
  boolean isEncryptEnabled();

  /**
   * 获取秘钥
   *
   * @return 秘钥
   */
  @NotNull String getSecretKey();

  /**
   * 获取公共请求头配置
   */
  @NotNull Map<String, String> getCommonHeaders();

  /**
   * 获取需要删除的请求头 key 集合
   */
  @NotNull Set<String> getRemovedKeys();

  /**
   * 获取需要忽略的请求头 key 集合
   */
  @NotNull Set<String> getIgnoredKeys();
}
