/*
 * Supplies the bridge namespace string; getBizName ignores its argument and returns "social".
 */
package social;

/**
 * {@link MainSocialJsBridge} 的命名空间
 */
public final class SocialBizNames {

  public static String getBizName(MainSocialJsBridge bridge) {
    return "social";
  }
}
