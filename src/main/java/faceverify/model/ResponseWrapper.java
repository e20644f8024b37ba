package faceverify.model;

/**
 * Description : 用于对返回的{@code JSON}进行封装的类
 */
public class ResponseWrapper {

    @ag.c_2("code")
    public int code;

    @ag.c_2("result")
    public ResultData result;

    public class ResultData {
        /**
         * The payload is held as one string here, not as parsed fields.
         */
        @ag.c_2("data")
        public String data;
    }

}
