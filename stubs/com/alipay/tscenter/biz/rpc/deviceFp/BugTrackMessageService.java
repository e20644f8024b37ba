// Stands in for the Alipay security SDK's bug-track RPC service interface: one call that uploads collected logs and answers the gateway's JSON reply.
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    String logCollect(String data);
}
