/*
 * Sets a user's third-party name. Users whose type is not 1 simply take their open user name,
 * while type-1 users with a contact name get a name resolved from it. The resolved name, from a
 * PatchProxy hook or else ContactUploadManager, passes through OpenNameFallback, so an empty
 * result gives way to the open user name when that is non-empty.
 */
package app.feed.meta;

import com.kwai.framework.model.user.QUserContactName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.kwai.framework.model.user.User;

import io.reactivex.Single;

import app.usage.Placeholder;

import app.contacts.ContactUploadManager;

import plugin3.ServiceLocator;

import filler.MetaFiller;

public class ThirdPartyNameFiller implements MetaFiller {

  @Override
  public Class<User> getFeedClass() {
    return User.class;
  }

  @Override
  public void fill(Object obj) {
    User user = (User) obj;
    if (PatchProxy.applyVoidOneRefs(user, this, ThirdPartyNameFiller.class, "2")) {
      return;
    }

    if (user.mType != 1) {
      user.mThirdPartyName = user.mOpenUserName;
      return;
    }

    QUserContactName contactName = user.mContactName;
    // A type-1 user without a contact name keeps whatever third-party name it already had.
    if (contactName == null) {
      return;
    }

    Object proxyResult = PatchProxy.applyOneRefs(contactName, null, Placeholder.class, "3");
    String displayName = proxyResult != PatchProxyResult.class
        ? (String) proxyResult
        : ((ContactUploadManager) ServiceLocator.get(1410975450)).resolveContactName(contactName);
    // Single.just with blockingGet runs the mapping synchronously on this thread; Single.just
    // throws on null, so displayName must be non-null here.
    user.mThirdPartyName = (String) Single.just(displayName)
        .map(new OpenNameFallback(user))
        .blockingGet();
  }
}
