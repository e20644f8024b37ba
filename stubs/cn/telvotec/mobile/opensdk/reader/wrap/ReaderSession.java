// Stands in for the eID (telvotec open SDK) card session over a reader driver.
package cn.telvotec.mobile.opensdk.reader.wrap;

import cn.telvotec.mobile.opensdk.internal.reader.channel.driver.ReaderDriver;

public class ReaderSession {
    public final ReaderDriver driver;

    public ReaderSession(ReaderDriver driver) {
        this.driver = driver;
    }
}
