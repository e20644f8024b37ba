package faceverify.model;

import java.io.Serializable;

public class TravelCertInfo implements Serializable {

    /**
     * Changing this value makes previously serialized instances of this class fail to deserialize.
     */
    public static final long serialVersionUID = 3654997474848139321L;

    @ag.c_2("cardNumber")
    public String travelNumber;
    @ag.c_2("type")
    public int type;
    @ag.c_2("appId")
    public String appId;
    @ag.c_2("envCode")
    public int envCode;
    @ag.c_2("ip")
    public String ip;
    @ag.c_2("port")
    public int port;
    @ag.c_2("validateDay")
    public String validateDay;
    @ag.c_2("birthDay")
    public String birthDay;

}
