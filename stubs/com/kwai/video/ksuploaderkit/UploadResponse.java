// Stands in for the Kwai uploader kit's answer of the upload service to a finished upload.
package com.kwai.video.ksuploaderkit;

public class UploadResponse {
}
