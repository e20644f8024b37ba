package location.api;

import com.velbeno.retrofit.RequestClient;

public class ApiHolder {
    /**
     * Mutable static with no synchronization; the POI init module sets it to the API client.
     */
    public static RequestClient retrofit;
}
