/*
 * Drives one identity-card read, either locally through a polling loop on a worker thread or
 * through a server session, and reports the outcome through onSuccess or onFailed. Every public
 * entry funnels into startReadCard, which resets the shared AppConfig state, validates the
 * callback and type, and then takes the server path when a token is given or startReading
 * otherwise. startReading repeats the native read while checkRetryCode accepts the returned code
 * and the read count allows. The server path relays comma-separated command batches to the card
 * through transceiveApdus. A positive code means success; zero or negative codes are reported as
 * failures.
 */
package com.veltefen.idocr.reader;

import android.text.TextUtils;

import com.veltefen.idocr.sdk.bean.VeltefenResult;
import com.veltefen.idocr.sdk.bean.IdentityBean;
import com.veltefen.idocr.sdk.listener.VelteFenReadCardCallBack;
import com.veltefen.jni.EIDReadCardJNI;

public class CardReader2 extends CardReaderBase {
    public static CardReader2 instance;
    public static CardReader2 getInstance() {
        if(instance==null){
            synchronized (CardReader2.class){
                if(instance==null){
                    instance = new CardReader2();
                }
            }
        }
        return instance;
    }

    /**
     * Passes an empty token, so startReadCard always takes the local startReading path rather than
     * the server one.
     */
    public void readCard(int type, VelteFenReadCardCallBack callback) {
        startReadCard("", type, callback);
    }

    /**
     * Hands the token and device serial to ServerTransport and answers its callbacks. A timeout
     * fails with -22003, which checkRetryCode also lists; each command batch is forwarded to the
     * card; the returned base64 string becomes the result.
     */
    public final void readCardOnServer(String serverToken,final VelteFenReadCardCallBack callback){
        Logger2.log("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\u8bfb\u5361\u5f00\u59cb~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ip:"+ AppConfig.serverIp, Logger2.TAG);
        Logger2.log("sn:"+DeviceInfo.getSn(), Logger2.TAG);
        ServerTransport.getInstance().send(serverToken, DeviceInfo.getSn(), new ServerCallback() {
            @Override
            public void onTimeout() {
                onFailed(-22003);
            }

            @Override
            public String transceive(String apdus) {
                return transceiveApdus(apdus,callback);
            }

            @Override
            public void onResult(String base64NZMData) {
                onSuccess(new VeltefenResult(base64NZMData));
            }

            @Override
            public void onServerError(String errorMsg) {
                // Server errors always report code -1; only the message text varies.
                int code = -1;
                // messages starting with "F" carry hex-encoded text
                if(errorMsg.startsWith("F")){
                    errorMsg = errorMsg.substring(1);
                    errorMsg = new String(ByteUtils.fromHex(errorMsg));
                }
                onFailed(code,errorMsg);
            }
        });
    }


    /**
     * Splits the batch on commas, sends each hex command to the card through the caller's
     * transceiveTypeB, and concatenates the hex replies with no separator, so reply order matches
     * command order. For a batch of two commands, the result is reply one immediately followed by
     * reply two.
     */
    public String transceiveApdus(String apdus,VelteFenReadCardCallBack callBack){
        StringBuilder result = new StringBuilder();

        String[] arr = apdus.split(",");
        for (int i = 0; i < arr.length; i++) {
            String response = null;
            // Each command gets at most two attempts; an exception on the first attempt is retried
            // once before being logged.
            try {
                response = ByteUtils.toHex(callBack.transceiveTypeB(ByteUtils.fromHex(arr[i])));
            }catch (Exception e){
                try{
                    response = ByteUtils.toHex(callBack.transceiveTypeB(ByteUtils.fromHex(arr[i])));
                }catch (Exception ec){
                    ec.printStackTrace();
                }
            }
            // If both attempts threw, response is still null and StringBuilder appends the text
            // null in its place.
            result.append(response);
        }

        return result.toString();
    }

    public void readCardByType(String serviceToken, int type, VelteFenReadCardCallBack callback) {
        startReadCard(serviceToken, type, callback);
    }
    /**
     * Stores the key parsed from the device serial in shared config before the local read, where
     * the native reader receives it as keyValue.
     */
    public void  readCardWithKey(int type, VelteFenReadCardCallBack callback,String deviceSn) {
        AppConfig.keyValue = ByteUtils.parseKey(deviceSn);
        readCard(type, callback);
    }

    public final void startReadCard(String serverToken,  int type,final VelteFenReadCardCallBack callback) {

        // State is reset before validation, so even a rejected request leaves the stop, finished,
        // result and retry fields cleared and the new callback installed.
        AppConfig.stopRequested = false;
        AppConfig.currentCallback = callback;
        AppConfig.manualStop = false;
        AppConfig.finished = false;
        AppConfig.resultCode = 0;
        AppConfig.retryCount = 0;

        try {
                // Failure codes: -13008 for a missing callback, -13009 for a type other than 1 or
                // 2, initErrorCode when the network is not ready, and -13003 for any exception
                // thrown here.
                if(callback==null){
                    onFailed(-13008);
                    return;
                }
                if(!(type==1||type==2))
                {
                    onFailed(-13009);
                    return;
                }

                if(AppConfig.isNetworkReady()){
                    // readMode is stored only once the request is accepted; startReading reads it
                    // to choose between network and native reads and to decide on retries.
                    AppConfig.readMode=type;
                    AppConfig.startTime = System.currentTimeMillis();
                    if(TextUtils.isEmpty(serverToken))
                        startReading();
                    else{
                        readCardOnServer(serverToken, callback);
                    }
                }else {
                    onFailed(AppConfig.initErrorCode);
                }


        }catch (Exception e){
            onFailed(-13003);
            Logger2.logException(e);
        }
    }


    /**
     * Runs the read on a new thread and returns at once; the outcome arrives later through
     * onSuccess or onFailed on that thread.
     */
    public void startReading() {

        Logger2.log("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\u8bfb\u5361\u5f00\u59cb~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ip:"+AppConfig.serverIp, Logger2.TAG);

        new Thread(new Runnable() {
            @Override
            public void run() {
                int flag = 0;
                VeltefenResult veltefenResult  = null;
                int  readnum = 0;
                try {
                    // The loop repeats while no success code has arrived and stopRequested is
                    // unset; each pass gets a fresh request id and a fresh result object.
                    while (flag <= 0 && !AppConfig.stopRequested) {
                        onStart();
                        int checkCode = ErrorCodeManager.getInstance().check();
                        // A non-zero code from ErrorCodeManager ends the attempt with that code
                        // before any card traffic.
                        if (checkCode != 0) {
                            flag = checkCode;
                            break;
                        }
                        long mstart = System.currentTimeMillis();
                        AppConfig.requestId = RequestIdGenerator.next();
                        if(TextUtils.isEmpty( AppConfig.requestId)){
                            flag = -13002;
                            break;
                        }
                        Logger2.log("data_reqid" + AppConfig.requestId, Logger2.TAG);
                        Logger2.log("data_mimei" + AppConfig.mimei, Logger2.TAG);
                        veltefenResult = new VeltefenResult(AppConfig.requestId);

                        // read mode 1 or forced local reading goes through the native reader
                        if (AppConfig.readMode != 1 && !AppConfig.forceLocal ) {
                            // Pads mimei out to 32 characters; for example, a 20-character value
                            // gets padding(12) appended.
                            String mimei = AppConfig.mimei + ByteUtils.padding(32 - AppConfig.mimei.length());
                            flag = NetworkReader.getInstance().read(AppConfig.appId, AppConfig.requestId, mimei, mstart);
                            Logger2.log("  while last  " + flag + "==", Logger2.TAG_FLOW);
                            Logger2.log("  while last  " + ErrorCodeManager.getInstance().describe(flag, "2") + "==", Logger2.TAG_FLOW);
                            // Identity fields are copied only when the SDK is asked to return data
                            // and the network reader holds an identity.
                            if (AppConfig.getDataFromSdk ) {
                                if(NetworkReader.getInstance().getIdentity()!=null){
                                    IdentityData data = NetworkReader.getInstance().getIdentity();
                                    fillIdentity(data,veltefenResult);
                                }
                            }

                        }
                        else {

                            Logger2.log("data_mimeiN" + AppConfig.requestId, Logger2.TAG);
                            flag = EIDReadCardJNI.getInstance().readCardJNI(AppConfig.appId, AppConfig.mimei,
                                    AppConfig.requestId, AppConfig.readLength,
                                    mstart, AppConfig.keyType, 1,
                                    AppConfig.cardType, AppConfig.cardSubType,
                                    AppConfig.keyIndex,
                                    AppConfig.keyValue, AppConfig.getDataFromSdk ? 1 : 0, AppConfig.buildFlags(), AppConfig.sessionKey,veltefenResult,AppConfig.readPicture ? 1: 0,0, AppConfig.checkFlag ? 1: 0);
                            Logger2.log(" flag= " + flag, Logger2.TAG_FLOW);

                            // Only native reads count toward readCount, and readIndex exposes the
                            // current attempt number.
                            readnum++;
                            AppConfig.readIndex = readnum;

                            Logger2.log("  sendSD  mreqid = " + AppConfig.requestId, Logger2.TAG_FLOW);
                            if (flag != -93003) {
                                Logger2.log("  while last  " + ErrorCodeManager.getInstance().describe(flag, "0"), Logger2.TAG_FLOW);
                            }

                        }
                        Logger2.log("  while 2 flag  " + flag + "  readnum  " + readnum, Logger2.TAG_FLOW);
                        Logger2.log(" ParamsManager.readCount: " + AppConfig.readCount, Logger2.TAG_FLOW);
                        // A retry happens only when all of these hold: readnum is below readCount,
                        // readMode is 1, and the code is listed in checkRetryCode. With readCount
                        // 3 and native codes -93001, -93001 and then 5, the third pass succeeds; a
                        // positive flag fails checkRetryCode and breaks here.
                        if (readnum >= AppConfig.readCount || AppConfig.readMode == 2 || !checkRetryCode(flag)) {
                            Logger2.log(" ParamsManager.!whiteCode(readnum): " + !checkRetryCode(flag), Logger2.TAG_FLOW);
                            break;
                        }
                    }
                } catch (Exception e) {
                    // An exception turns the outcome into -1 unless the last code was -93003,
                    // which is kept.
                    if (flag != -93003)
                        flag = -1;
                }
                // Only a positive flag counts as success. Zero, which remains when stopRequested
                // ends the loop before any read, is reported through onFailed.
                if(flag>0){
                    Logger2.log("readCard success" + flag, Logger2.TAG);
                    onSuccess(veltefenResult);
                }
                else{
                    Logger2.log("readCard failed" + flag, Logger2.TAG);
                    onFailed(flag);
                }
            }
        }).start();
    }

    /**
     * Returns true for exactly ten codes, which the local loop treats as worth another attempt.
     * Every other value, including any positive success code, returns false.
     */
    public final boolean checkRetryCode(int flag) {

        boolean ret = false;

        if (flag == -1)
            ret = true;
        else if (flag == -93001)
            ret = true;
        else if (flag == -91005)
            ret = true;
        else if (flag == -22003)
            ret = true;
        else if (flag == -35001)
            ret = true;
        else if (flag == -91001)
            ret = true;
        else if (flag == -91006)
            ret = true;
        else if (flag == -91007)
            ret = true;
        else if (flag == -52001)
            ret = true;
        else if (flag == -93003)
            ret = true;

        return ret;
    }

    /**
     * Builds an IdentityBean from the network reader's data with fixed classify "2" and id type
     * "01", stores it on the given result and returns that same object. nationCode must parse as
     * an integer or Integer.parseInt throws, and startReading's catch turns that into -1. A
     * trimmed sexCode of "1" picks one sex value; every other code picks the other.
     */
    public final VeltefenResult fillIdentity(IdentityData data, VeltefenResult result){

        IdentityBean identity = new IdentityBean();
        identity.setAddress(data.address);
        identity.setBeginTime(data.beginTime);
        identity.setBirthDate(data.birthDate);
        identity.setClassify("2");
        identity.setEndTime(data.endTime);
        identity.setIdnum(data.idNumber);
        identity.setIdType("01");
        identity.setName(data.name);
        identity.setNation(NationCodes.fromCode(Integer.parseInt(data.nationCode)));
        if(data.sexCode.trim().equals("1"))
            identity.setSex("男");
        else
            identity.setSex("女");
        identity.setSigningOrganization(data.issuingAuthority);
        identity.setPicture(ByteUtils.fromHex(data.pictureData));
        result.setIdentity(identity);
        return result;
    }
}
