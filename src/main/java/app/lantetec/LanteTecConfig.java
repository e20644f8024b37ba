/*
 * Plain data model for the homepage skin. Gson maps each JSON key named in a SerializedName
 * annotation onto a public field, so the key, not the Java field name, is the contract with the
 * remote config. LanteTecConfigSupplier fetches one instance under the homepage_skin_config
 * switch, and LanteTecProviderImpl caches it and hands out the nested top bar, bottom action bar
 * and tab bar objects. Absent keys leave strings and nested objects null and mHideStatusBar false,
 * so readers must handle each missing value.
 */
package app.lantetec;

import actionbar.ActionBarSkinConfig;

import bottombar.BottomActionBarSkinConfig;

import com.google.gson.annotations.SerializedName;

public class LanteTecConfig {

    /**
     * 是否隐藏状态栏
     */
    @SerializedName("hideStatusBar")
    public boolean mHideStatusBar;

    /**
     * These four keys spell sideBar with a capital B, while the later keys use sidebar in
     * lowercase. Gson matches keys case-sensitively, so each spelling must match the JSON exactly.
     */
    @SerializedName("sideBarTopBgUrl")
    public String mSideBarTopBgUrl; /* 侧边栏的头部背景 */

    @SerializedName("sideBarLeftTopIconUrl")
    public String mSideBarLeftTopIconUrl; /* 侧边栏的头部背景左边的icon */

    @SerializedName("sideBarRightTopIconUrl")
    public String mSideBarRightTopIconUrl; /* 侧边栏的头部背景右边的icon */

    @SerializedName("sideBarBottomBgUrl")
    public String mSideBarBottomBgUrl; /* 侧边栏的底部背景 */

    @SerializedName("sideBarTopTextColor")
    public String mSideBarTopTextColor; /* 侧边栏的顶部字体配色 */

    @SerializedName("sideBarBottomTextColor")
    public String mSideBarBottomTextColor; /* 侧边栏的底部字体配色 */

    @SerializedName("moreIconColor")
    public String mMoreIconColor; /* 侧边栏的“更多”按钮的颜色 */

    @SerializedName("qrCodeIconColor")
    public String mQrCodeIconColor; /* 侧边栏的“二维码”按钮的颜色 */

    @SerializedName("settingIconColor")
    public String mSettingIconColor; /* 侧边栏的“设置”按钮的颜色 */

    /**
     * The field says Moments but the JSON key is momentIconUrl. Renaming the field is harmless;
     * editing the key stops existing configs from filling it.
     */
    @SerializedName("momentIconUrl")
    public String mMomentsIconUrl; /* 动态的图标 */

    @SerializedName("messageIconUrl")
    public String mMessageIconUrl; /* 消息图标 */

    @SerializedName("newsIconUrl")
    public String mNewsIconUrl; /* 资讯的图标 */

    //社交文字颜色
    @SerializedName("socialTextColor")
    public String mSocialTextColor;

    @SerializedName("sidebarBgColor")
    public String mSidebarBgColor; /* 侧边栏的背景色 */

    /**
     * The field name drops the sidebar prefix that its JSON key sidebarArrowColor carries.
     */
    @SerializedName("sidebarArrowColor")
    public String mArrowColor; /* 侧边栏的箭头颜色 */

    @SerializedName("noticeIconUrl")
    public String mNoticeIconUrl; /* “通知”icon */

    @SerializedName("sidebarMenuSelectedColor")
    public String mSidebarMenuSelectedColor; /* 侧边栏的菜单背景色（选中） */

    @SerializedName("sidebarMenuDefaultColor")
    public String mSidebarMenuDefaultColor; /* 侧边栏的菜单背景色（未选中） */

    @SerializedName("sidebarMenuTitleColor")
    public String mSidebarMenuTitleColor; /* 侧边栏的菜单标题色 */

    @SerializedName("sidebarMenuEditorTitleColor")
    public String mSidebarMenuEditorTitleColor; /* 侧边栏的可编辑菜单标题色 */

    @SerializedName("sidebarMenuDescColor")
    public String mSidebarMenuDescColor; /* 侧边栏的菜单描述色 */

    @SerializedName("sidebarMenuIconSuffix")
    public String mSidebarMenuIconSuffix; /* 侧边栏的菜单图标后缀 */

    @SerializedName("sidebarMenuEditorIconSuffix")
    public String mSidebarMenuEditorIconSuffix; /* 侧边栏的可编辑菜单图标后缀 */

    @SerializedName("nameTextColor")
    public String mNameTextColor; /* 侧边栏的用户名字颜色 */

    @SerializedName("descTextColor")
    public String mDescTextColor; /* 侧边栏的描述文字颜色 */

    @SerializedName("childLockDefaultIconUrl")
    public String mChildLockDefaultIconUrl; /* 青少年模式默认状态的icon */

    @SerializedName("childLockOpenIconUrl")
    public String mChildLockOpenIconUrl; /* 青少年模式开启状态的icon */

    /* 首页顶部导航栏配置*/
    @SerializedName("homeActionBarConfig")
    public ActionBarSkinConfig mActionBarSkinConfig;

    /* 首页底部导航栏配置*/
    @SerializedName("bottomActionBarConfig")
    public BottomActionBarSkinConfig mBottomActionBarSkinConfig;

    /* 首页底栏配置*/
    @SerializedName("homeTabbarConfig")
    public HomeTabbarConfig mHomeBottomBarSkinConfig;
}
