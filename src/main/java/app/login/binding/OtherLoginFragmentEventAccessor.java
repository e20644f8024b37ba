/*
 * Gives get and set access to an OtherLoginFragment's eventSubject field, built with a
 * LoginCallbackBinder, reading or writing the fragment's field at each call.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.OtherLoginFragment;

import app.reactive.ValueSubject;

public class OtherLoginFragmentEventAccessor extends Accessor {
  public final LoginCallbackBinder provider;

  public final OtherLoginFragment fragment;

  @Override
  public Object get() {
    return this.fragment.eventSubject;
  }

  @Override
  public void set(Object value) {
    // A value that is not a ValueSubject throws ClassCastException here; null passes the cast and
    // is stored, clearing the field.
    this.fragment.eventSubject = (ValueSubject) value;
  }

  public OtherLoginFragmentEventAccessor(LoginCallbackBinder provider, OtherLoginFragment fragment) {
    this.provider = provider;
    this.fragment = fragment;
  }
}
