/*
 * Enumerates result codes 0 to 15, each with a Chinese description; getEnum maps a numeric code
 * back to its constant.
 */
package cn.telvotec.mobile.opensdk.openapi.resp;

/**
 * eID响应码
 * 
 *
 */

public enum TeIDResultCode {
	RC_00(0, "操作成功"),

	RC_01(1, "参数错误"),

	RC_02(2, "eID请求数据包获取失败"),

	RC_03(3, "eID业务指令透传失败"),

	RC_04(4, "用户已取消"),

	RC_05(5, "请先调用eID_GetInfo"),

	RC_06(6, "signCmd无效"),

	RC_07(7, "不支持的通道"),

	RC_08(8, "eID开通失败"),

	RC_09(9, "eID业务指令透传操作被占用"),

	RC_0A(10, "无可用的通道"),

	RC_0B(11, "UICC通道不支持"),

	RC_0C(12, "UICC通道未检测卡或者hash值不匹配"),

	RC_0D(13, "eID应用请求码（原eID数字身份二维码）获取失败"),

	RC_0E(14, "当前设备暂不支持获取eID应用请求码（原eID数字身份二维码）"),

	RC_0F(15, "当前设备暂不支持获取eID载体相关信息列表");

	/**
	 * As declared, index equals ordinal() for every constant from RC_00 through RC_0F, but
	 * setIndex can change that.
	 */
	public long index;

	public String meaning;

	private TeIDResultCode(long ordinal, String meaning) {
		this.index = ordinal;
		setMeaning(meaning);
	}

	public long getIndex() {
		return index;
	}

	public String getMeaning() {
		return meaning;
	}

	public void setIndex(long index) {
		this.index = index;
	}

	public void setMeaning(String meaning) {
		this.meaning = meaning;
	}

	/**
	 * Scans all constants and returns null for any code without a match, such as 16.
	 */
	public static TeIDResultCode getEnum(long ordinal) {

		for (TeIDResultCode info : values()) {
			if (info.getIndex() == (ordinal)) {
				return info;
			}
		}

		return null;
	}

}
