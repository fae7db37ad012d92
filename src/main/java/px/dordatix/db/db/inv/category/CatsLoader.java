package px.dordatix.db.db.inv.category;

import java.util.function.Supplier;

import px.dordatix.db.models.inv.InvCategory;

public class CatsLoader {

    /** The row of that id; its id is 0 when there is none. */
    public Supplier<InvCategory> getById(long id) {
        return () -> CategoryList.first("ID = ?", id);
    }
}
