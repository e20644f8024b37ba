/*
 * Contract for supplying logging context for a live page. It builds or hands out content, element,
 * photo and live stream packages, along with the referrer, page, feed context and URL. Consumer
 * parameters take a ContentPackage or a JsonBuilder, and content packages also have an async
 * variant. The voice party accessors and VoicePartyPackageSource are deprecated.
 */
package live.audience;

import androidx.annotation.NonNull;

import app.base2.JsonBuilder;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.velbeno.gifshow.log.model.FeedLogCtx;

import callback.ValueConsumer;

import modal.ModalHost;

import app.log.PageLogContext;

public interface LogContextProvider
extends ModalHost {
    public void consumeContentPackage(@NonNull ValueConsumer<ClientContent.ContentPackage> consumer);

    public void consumeContentPackageAsync(@NonNull ValueConsumer<ClientContent.ContentPackage> consumer);

    public void consumeElementParam(ValueConsumer<JsonBuilder> consumer);

    public ClientEvent.ElementPackage buildElementPackage(String elementKey, ValueConsumer<JsonBuilder> consumer);

    public ClientContent.ContentPackage buildContentPackage();

    public String getReferrer();

    @NonNull
    public PageLogContext getPage();

    public FeedLogCtx getFeedLogCtx();

    public ClientContent.PhotoPackage getPhotoPackage();

    public String getUrl();

    @Deprecated
    public ClientContent.LiveVoicePartyPackageV2 getVoicePartyPackage();

    @Deprecated
    public ClientContent.LiveVoicePartyPackageV2 getVoicePartyPackageCompat();

    public ClientContent.LiveStreamPackage getLiveStreamPackage();

    /**
     * Unlike getLiveStreamPackage, this accessor is declared non-null, so callers need no null
     * check.
     */
    @NonNull
    public ClientContent.LiveStreamPackage getLiveStreamLog();

    public void observeElementParam(ValueConsumer<JsonBuilder> consumer);

    @Deprecated
    public void fillVoicePartyLegacy(VoicePartyPackageSource source);

    /**
     * Supplies the two voice party packages that fillVoicePartyLegacy receives.
     */
    @Deprecated
    public static interface VoicePartyPackageSource {
        public ClientContent.LiveVoicePartyPackageV2 getVoicePartyPackage();

        public ClientContent.LiveVoicePartyPackageV2 getVoicePartyPackageAlt();
    }
}
