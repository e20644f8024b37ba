// Stand-in for the Kwai uploader kit's ApiResponse: the upload service's answer; EndPoint is one upload server it names.
package com.kwai.video.ksuploaderkit.apicenter;

public class ApiResponse {

    public static class EndPoint {
    }
}
