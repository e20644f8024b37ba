package response;

import java.io.Serializable;
import java.util.List;

public interface DetailListResponse<T> extends Serializable {
    List<T> getDetailList();
}
