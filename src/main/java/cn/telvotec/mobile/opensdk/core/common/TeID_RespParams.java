/*
 * Carries a call result made of an environment tag, a success flag, a text detail and an optional
 * payload. The build methods set these and return the same instance, so calls can be chained.
 */
package cn.telvotec.mobile.opensdk.core.common;

import java.io.Serializable;

public class TeID_RespParams implements Serializable {
    public static final long serialVersionUID = 3211279644466407480L;
    public  String   envTag = "";
    public  boolean  isOK   = false;
    public  String   more   = "";
    public  Object   obj    = null;

    public static boolean isSuccess(String index){
        // The comparison ignores case, so only "00" succeeds, and any other value, including null,
        // gives false.
        if ( "00".equalsIgnoreCase(index) ){
            return true;
        }

        return false;
    }

    public TeID_RespParams build(boolean isOK, String more){
        this.isOK  = isOK;
        this.more  = more;
        return this;
    }

    public TeID_RespParams(){
        this.envTag = "";
        this.isOK   = false;
        this.more   = "";
        this.obj    = null;
    }

    public TeID_RespParams(String envTag){
        // Unlike the no-argument constructor, this one leaves obj unassigned, so it keeps its null
        // field initializer.
        this.envTag = envTag;
        this.isOK   = false;
        this.more   = "";
    }

    public TeID_RespParams build(Object obj) {
        this.obj = obj;
        return this;
    }
}
