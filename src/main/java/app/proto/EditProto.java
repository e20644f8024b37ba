package app.proto;

import protos.MagicFaceMeta;

/**
 * Edit part of a video context: music, magic faces and the hidden user info written as SEI.
 */
public final class EditProto {
    public static final class EditInfo {
        public MusicProto.MusicInfo music;
        public MagicFaceMeta.Info[] magicFaces = new MagicFaceMeta.Info[0];
        public HiddenUserInfo hiddenUserInfo;
    }

    public static final class HiddenUserInfo {
        public String userId = "";
    }
}
