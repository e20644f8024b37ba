/*
 * Gives get and set access to a MailLoginV2Fragment's inputSubject field, reading or writing the
 * fragment's field at each call rather than holding its own value.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.MailLoginV2Fragment;

import app.reactive.ValueSubject;

public class MailLoginInputAccessor extends Accessor {
  public final MailLoginBinder provider;

  public final MailLoginV2Fragment fragment;

  @Override
  public Object get() {
    return this.fragment.inputSubject;
  }

  @Override
  public void set(Object value) {
    // A value that is not a ValueSubject throws ClassCastException; null passes the cast and
    // clears the field.
    this.fragment.inputSubject = (ValueSubject) value;
  }

  public MailLoginInputAccessor(MailLoginBinder provider, MailLoginV2Fragment fragment) {
    this.provider = provider;
    this.fragment = fragment;
  }
}
