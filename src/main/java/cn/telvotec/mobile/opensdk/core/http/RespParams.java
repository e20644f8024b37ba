/*
 * Mutable result holder whose build methods set fields and return the same instance, so calls
 * chain, e.g. new RespParams(tag).build(true, "00").build(data).
 */
package cn.telvotec.mobile.opensdk.core.http;

import java.io.Serializable;

public class RespParams implements Serializable {
	
	public static final long serialVersionUID = 3211279644466407480L;
	
	public String envTag = "";
	
	public boolean isOK = false;
	
	public String more = "";
	
	public Object obj = null;
	
	
	public RespParams() {
		envTag = "";
		isOK = false;
		more = "";
		obj = null;
	}

	public RespParams(String tag) {
		envTag = tag;
		isOK = false;
		more = "";
	}
	
	public RespParams build(boolean ok, String more) {
		isOK = ok;
		this.more = more;
		return this;
	}
	
	public RespParams build(Object obj) {
		this.obj = obj;
		return this;
	}
	
	public static boolean isSuccess(String more) {
		// The match ignores case, so "00" succeeds while null or "0" gives false.
		return "00".equalsIgnoreCase(more);
	}
	
}
