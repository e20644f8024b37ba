/*
 * ValueHolder carrying a list of GroupInfoEntity cells; the constructor stores the list it is
 * given.
 */
package app.model.payload;

import java.util.List;

import app.model.GroupInfoEntity;

public class CellPayload extends ValueHolder {
    public List<GroupInfoEntity> cells;

    public CellPayload(List<GroupInfoEntity> cells) {
        this.cells = cells;
    }
}
