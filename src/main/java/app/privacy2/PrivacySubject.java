package app.privacy2;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import subjects.Accessor2;

public class PrivacySubject {
  @NotNull
  public Accessor2<Boolean> subject;

  public PrivacySubject() {
    // If PatchProxy handles construction, subject stays null despite @NotNull.
    if (!PatchProxy.applyVoid(this, PrivacySubject.class, "1")) {
      Accessor2<Boolean> create = Accessor2.create();
      subject = create;
    }
  }
}
