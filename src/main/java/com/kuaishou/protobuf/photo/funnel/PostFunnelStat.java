package com.kuaishou.protobuf.photo.funnel;

import java.util.ArrayList;
import java.util.List;

/**
 * The posting funnel's log message. A built message is not changed: toBuilder() and
 * copyOnWrite() work on a copy.
 */
public final class PostFunnelStat {
    public RecordStat record;
    public FilterStat editFilter;
    public BeautyStat editBeauty;
    public MakeUpStat editMakeup;
    public BodyStat editBody;
    public TextStat text;
    public SubtitleStat subtitle;
    public MusicStat editMusic;
    public StickerStat sticker;
    public CoverStat cover;
    public AiCutStat aiCut;
    public TemplateStat template;
    public EncodeStat encode;
    public PublishStat publish;
    public AlbumStat album;
    public List<Performance> perfs = new ArrayList<>();
    public List<ResourceDownloadStat> resourceDownloadStat = new ArrayList<>();

    private PostFunnelStat copy() {
        PostFunnelStat copy = new PostFunnelStat();
        copy.record = record;
        copy.editFilter = editFilter;
        copy.editBeauty = editBeauty;
        copy.editMakeup = editMakeup;
        copy.editBody = editBody;
        copy.text = text;
        copy.subtitle = subtitle;
        copy.editMusic = editMusic;
        copy.sticker = sticker;
        copy.cover = cover;
        copy.aiCut = aiCut;
        copy.template = template;
        copy.encode = encode;
        copy.publish = publish;
        copy.album = album;
        copy.perfs = new ArrayList<>(perfs);
        copy.resourceDownloadStat = new ArrayList<>(resourceDownloadStat);
        return copy;
    }

    public static Builder newBuilder() {
        return new Builder(new PostFunnelStat(), false);
    }

    public Builder toBuilder() {
        return new Builder(this, true);
    }

    public List<Performance> getPerfsList() {
        return perfs;
    }

    public void clearPerfs() {
        perfs = new ArrayList<>();
    }

    public void addAllPerfs(Iterable<? extends Performance> values) {
        for (Performance value : values) {
            perfs.add(value);
        }
    }

    public void setRecord(RecordStat value) {
        record = value;
    }

    public void setEditFilter(FilterStat value) {
        editFilter = value;
    }

    public void setEditBeauty(BeautyStat value) {
        editBeauty = value;
    }

    public void setEditMakeup(MakeUpStat value) {
        editMakeup = value;
    }

    public void setEditBody(BodyStat value) {
        editBody = value;
    }

    public void setText(TextStat value) {
        text = value;
    }

    public void setSubtitle(SubtitleStat value) {
        subtitle = value;
    }

    public void setEditMusic(MusicStat value) {
        editMusic = value;
    }

    public void setSticker(StickerStat value) {
        sticker = value;
    }

    public void setCover(CoverStat value) {
        cover = value;
    }

    public void setAiCut(AiCutStat value) {
        aiCut = value;
    }

    public void setTemplate(TemplateStat value) {
        template = value;
    }

    public void setEncode(EncodeStat value) {
        encode = value;
    }

    public void setPublish(PublishStat value) {
        publish = value;
    }

    public void setAlbum(AlbumStat value) {
        album = value;
    }

    /**
     * Callers change the message through copyOnWrite() and instance, or the list methods below.
     */
    public static final class Builder {
        public PostFunnelStat instance;
        private boolean shared;

        private Builder(PostFunnelStat from, boolean shared) {
            this.instance = from;
            this.shared = shared;
        }

        public void copyOnWrite() {
            if (shared) {
                instance = instance.copy();
                shared = false;
            }
        }

        public List<ResourceDownloadStat> getResourceDownloadStatList() {
            return instance.resourceDownloadStat;
        }

        public Builder addResourceDownloadStat(ResourceDownloadStat value) {
            copyOnWrite();
            instance.resourceDownloadStat.add(value);
            return this;
        }

        public PostFunnelStat build() {
            shared = true;
            return instance;
        }
    }
}
