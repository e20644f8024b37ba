/*
 * Wraps a card reader and builds a session on top of a driver created from it.
 */
package cn.telvotec.mobile.opensdk.reader.wrap;

import cn.telvotec.mobile.opensdk.internal.reader.channel.driver.ReaderDriver;
import cn.telvotec.mobile.opensdk.openapi.asyn.reader.CardReader;

public class ReaderAdapter {

    public CardReader reader = null;

    public ReaderAdapter(CardReader reader){
        this.reader = reader;
    }

    public ReaderSession createAdapter(){
        // With no reader set, this returns null instead of a session, so callers need a null
        // check.
        if (reader == null) return null;
        ReaderDriver rdl = new ReaderDriver(reader);
        return new ReaderSession(rdl);
    }

}
