/*
 * Maps numeric result codes 0x00 to 0x0C to readable Chinese descriptions, with getEnum turning a
 * raw code back into its constant.
 */
package cn.telvotec.mobile.opensdk.core.solsalia;

public enum SolsaLiaResultCode {

    RC_00(0x00L, "操作成功"),
    RC_01(0x01L, "参数非法"),
    RC_02(0x02L, "机卡通道打开失败"),
    RC_03(0x03L, "卡片响应数据无效"),
    RC_04(0x04L, "卡片响应错误的SW"),
    RC_05(0x05L, "响应FCI数据解析失败"),
    RC_06(0x06L, "响应FCI数据AID不匹配"),
    RC_07(0x07L, "无可用的通道"),
    RC_08(0x08L, "透传指令失败"),
    RC_09(0x09L, "eID指令透传操作被占用"),
    RC_0A(0x0AL, "轮询结束，但卡片无数据返回"),
    RC_0B(0x0BL, "UICC通道不支持"),
    RC_0C(0x0CL, "UICC通道未检测卡或者hash值不匹配");
	
	public long index;
	
	public String meaning;
	
	public long getIndex() {
		return index;
	}

	public void setIndex(long index) {
		this.index = index;
	}
	
	public String getMeaning() {
		return meaning;
	}
	
	public void setMeaning(String meaning) {
		this.meaning = meaning;
	}
	
	private SolsaLiaResultCode(long index, String meaning) {
		this.index = index;
		this.setMeaning(meaning);
	}
	
	/**
	 * 获取枚举值对象
	 * @param index 错误代码
	 * @return 返回对应错误代码的枚举值
	 */
	public static SolsaLiaResultCode getEnum(long index) {
		// Scans all constants in order; e.g. getEnum(0x0A) returns RC_0A, while getEnum(0x0D) or
		// any other unlisted code returns null, so callers must check for null.
		SolsaLiaResultCode[] arr = SolsaLiaResultCode.values();
		for (SolsaLiaResultCode item : arr) {
			if (item.getIndex() == index) {
				return item;
			}
		}
		return null;
	}

}
