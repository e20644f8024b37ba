/*
 * Maps a name string to itself unless it is empty; an empty name is replaced by the captured
 * user's open user name when that is non-empty. It is used as an RxJava map step.
 */
package app.feed.meta;

import com.kwai.framework.model.user.User;

import io.reactivex.functions.Function;

import util.text2.StringUtils;

public final class OpenNameFallback implements Function {

  public final User user;

  public OpenNameFallback(User user) {
    this.user = user;
  }

  @Override
  public final Object apply(Object obj) {
    User user = this.user;
    String s = (String) obj;
    if (StringUtils.isEmpty(s) && !StringUtils.isEmpty(user.mOpenUserName)) {
      return user.mOpenUserName;
    }
    return s;
  }
}
