/*
 * Holds a PublishSubject of Booleans, so subscribers get only values emitted after they subscribe.
 * The subject stays null if PatchProxy intercepts construction.
 */
package app.privacy2;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import io.reactivex.subjects.PublishSubject;

public class PrivacySubject {
  @NotNull
  public PublishSubject<Boolean> subject;

  public PrivacySubject() {
    if (!PatchProxy.applyVoid(this, PrivacySubject.class, "1")) {
      subject = PublishSubject.create();
    }
  }
}
