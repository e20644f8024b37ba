/*
 * Service contract that takes a file with a string list and two strings, plus callbacks receiving
 * a list of objects or a single object.
 */
package app.ad.view2;

import java.io.File;
import java.util.List;

import plugin3.Service2;

public interface FileUploadCallback extends Service2 {
    void uploadFile(File file, List<String> list, String firstText, String secondText);

    void onListReady(List<Object> list);

    void onDataReady(Object data);
}
