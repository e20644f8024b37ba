/*
 * Runnable that stores one pending cover show. It builds a CoverShow from the item's entity id,
 * its content serialized with MessageNano and its timestamp, then inserts it through the DAO held
 * by CoverShowLogger.Reporter's instance. With no DAO present the item is dropped, and any
 * exception is printed and swallowed, so run() never throws.
 */
package app.log;

import com.google.protobuf.nano.MessageNano;
import com.velbeno.gifshow.log.CoverShowLogger;
import com.velbeno.gifshow.log.realtime.CoverShow;
import com.velbeno.gifshow.log.realtime.CoverShowDao;

import com.google.common.base.Optional;

public final class CoverShowWriter implements Runnable {

    public final CoverShowLogger.PendingShow item;

    public CoverShowWriter(CoverShowLogger.PendingShow item) {
        this.item = item;
    }

    @Override
    public final void run() {
        CoverShowLogger.PendingShow item = this.item;
        try {
            long entityId = item.meta.entityId;
            CoverShow coverShow = new CoverShow(null,
                    entityId, MessageNano.toByteArray(item.content), item.meta.timestamp);

            Optional<CoverShowDao> coverShowDaoOpt = CoverShowLogger.Reporter
                    .getInstance().coverShowDao;
            if (coverShowDaoOpt.isPresent()) {
                coverShowDaoOpt.get().insert(coverShow);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
