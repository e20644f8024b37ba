package request;

// IDC switch state of one page load: the url loaded through the switched host.
public class RequestOptions {
    public String idcUrl;
    public String host;
    public String realLoadHost;
    public boolean idcEnabled;

    public String getIdcUrl() {
        return idcUrl;
    }

    public String getHost() {
        return host;
    }

    public boolean isIdcEnabled() {
        return idcEnabled;
    }

    public boolean isEnabled() {
        return idcEnabled;
    }

    public String getUrl() {
        return idcUrl;
    }

    // The host the page asked for, whose offline files the switched host serves.
    public String getSourceDomain() {
        return host;
    }

    // The host the page is really loaded from after the switch.
    public String getTargetDomain() {
        return realLoadHost;
    }
}
