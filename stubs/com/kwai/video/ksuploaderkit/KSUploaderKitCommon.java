// Stands in for the Kwai uploader kit's common types: the state of an upload and the scene it uploads for.
package com.kwai.video.ksuploaderkit;

public class KSUploaderKitCommon {

    public enum Status {
        Start,
        Uploading,
        Success,
        Fail,
        Cancel
    }

    public enum SceneType {
        NormalPublish
    }
}
