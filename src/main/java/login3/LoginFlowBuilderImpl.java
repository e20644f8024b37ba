/*
 * Implements configure on top of BaseFlow. The patch proxy is asked first and any result it gives
 * is returned as-is. Otherwise the flow is prepared, the context is stored in the shared config,
 * and the config's extras are cleared.
 */
package login3;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import activityresult.ActivityResultListener;
import flowbase.BaseFlow;
import loginparams.LoginParams;

public class LoginFlowBuilderImpl extends BaseFlow<LoginFlowBuilder> implements LoginFlowBuilder {
  @Override
  public final LoginFlowBuilder configure(Context context, LoginParams params,
                                          ActivityResultListener callback) {
    Object result = PatchProxy.applyThreeRefs(context, params, callback, this, LoginFlowBuilderImpl.class, "1");
    if (result != PatchProxyResult.class) {
      return (LoginFlowBuilder) result;
    }
    prepare();
    config.context = context;
    // Extras are reset on every configure call, so extras left by an earlier configuration of this
    // builder do not carry over.
    config.extras = null;
    return this;
  }
}
