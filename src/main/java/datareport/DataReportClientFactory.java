/*
 * Returns one shared DataReportApiHolder, building the DataReportClient singleton under its class
 * lock on first use. Later calls ignore context and url, and a null context yields null.
 */
package datareport;

import android.content.Context;

import datareport.DataReportApi;
import reportapi.DataReportApiHolder;

public class DataReportClientFactory {

  public static DataReportApi getClient(Context context, String url) {
    if (context == null) {
      return null;
    } else if (DataReportApiHolder.instance == null) {
      DataReportClient client;
      synchronized (DataReportClient.class) {
        if (DataReportClient.INSTANCE == null) {
          DataReportClient.INSTANCE = new DataReportClient(context, url);
        }
        client = DataReportClient.INSTANCE;
      }
      DataReportApiHolder.client = client;
      DataReportApiHolder.instance = new DataReportApiHolder();
    }
    return DataReportApiHolder.instance;
  }
}
