package netprefs;

import com.velbeno.retrofit.RetrofitConfig;

/**
 * The retrofit params of the network params; RetrofitConfig.Params asks for no members.
 */
public class RetrofitParamsProvider implements RetrofitConfig.Params {
}
