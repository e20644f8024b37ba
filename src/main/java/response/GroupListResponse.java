package response;

import java.io.Serializable;
import java.util.List;

public interface GroupListResponse<T> extends Serializable {
    List<T> getGroupList();
}
