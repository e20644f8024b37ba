/*
 * Declares a chainable flow builder whose configure call takes a context, login parameters and a
 * result listener, and returns the builder.
 */
package login3;

import android.content.Context;

import activityresult.ActivityResultListener;
import flow.ConfigurableFlow;
import loginparams.LoginParams;

public interface LoginFlowBuilder extends ConfigurableFlow<LoginFlowBuilder> {
  LoginFlowBuilder configure(Context context, LoginParams loginParams,
      ActivityResultListener callback);
}
