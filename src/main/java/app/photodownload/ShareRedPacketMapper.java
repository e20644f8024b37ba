/*
 * Maps each File from the stream to the Observable that PhotoRepository.sharePhoto returns for the
 * held photo; the file itself is only null-checked. The request carries a scene string chosen from
 * the config and an extras JSON built here. A PatchProxy result other than the sentinel replaces
 * the whole source.
 */
package app.photodownload;

import io.reactivex.functions.Function;

import io.reactivex.ObservableSource;

import kotlin.jvm.internal.Intrinsics;

import app.base2.JsonBuilder;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import redpacket.PhotoRepository;

import java.io.File;

public final class ShareRedPacketMapper<T, R> implements Function {
    public final ExpConfigManager config;
    public final QPhoto photo;

    public ShareRedPacketMapper(ExpConfigManager config, QPhoto photo) {
        this.config = config;
        this.photo = photo;
    }

    @Override
    public Object apply(Object obj) {
        File file = (File) obj;
        Object patchResult = PatchProxy.applyOneRefs(file, this, ShareRedPacketMapper.class, "1");
        ObservableSource source;
        if (patchResult != PatchProxyResult.class) {
            source = (ObservableSource) patchResult;
        } else {
            Intrinsics.checkNotNullParameter(file, "it");
            // logExt is serialized first and then stored as a string field. As a result, extras
            // holds JSON text nested inside JSON, with isShare false inside the nested text and rp
            // set to 1 beside it.
            JsonBuilder builder = JsonBuilder.create();
            builder.putBoolean("isShare", Boolean.FALSE);
            String logExt = builder.toJsonString();
            JsonBuilder rp = JsonBuilder.create();
            rp.putNumber("rp", 1);
            rp.putString("logExt", logExt);
            String extras = rp.toJsonString();
            // When nebulaEnabled is true the NEBULA scene is used; otherwise the SF_COW scene is
            // used.
            String scene = config.nebulaEnabled ? "NEBULA_DOWNLOAD_RED_PACKET" : "SF_COW_PHOTO_END_PACKET";
            source = PhotoRepository.instance.sharePhoto(scene, photo.getPhotoId(), "wechat", "", extras);
        }
        return source;
    }
}
