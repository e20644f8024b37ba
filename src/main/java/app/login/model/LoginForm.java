/*
 * Serializable holder for login screen state: the chosen and system-detected region, the phone or
 * mail account, the password and the verification code. The fixed serialVersionUID keeps
 * previously serialized forms readable.
 */
package app.login.model;

import java.io.Serializable;

public class LoginForm implements Serializable {

  /**
   * 序列ID
   */
  public static final long serialVersionUID = 8367705118166447032L;


  /**
   * 切换地区code
   */
  public String mCountryCode;

  /**
   * 切换地区名
   */
  public String mCountryName;

  /**
   * 切换地区旗帜图片名字
   */
  public String mCountryFlagName;

  public int mCountryFlagRid;

  /**
   * 系统检测到的地区code
   */
  public String mSystemCountryCode;

  public boolean mCurrentPhoneInput;

  public String mLoginMailAccount;

  public String mLoginPassword;

  public String mLoginPhoneAccount;

  public String mVerifyCode;

}
