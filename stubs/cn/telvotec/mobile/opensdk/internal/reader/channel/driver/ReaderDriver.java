// Stands in for the eID (telvotec open SDK) APDU driver over a card reader.
package cn.telvotec.mobile.opensdk.internal.reader.channel.driver;

import cn.telvotec.mobile.opensdk.openapi.asyn.reader.CardReader;

public class ReaderDriver {
    public final CardReader reader;

    public ReaderDriver(CardReader reader) {
        this.reader = reader;
    }
}
