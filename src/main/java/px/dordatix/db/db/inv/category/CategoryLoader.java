package px.dordatix.db.db.inv.category;

import java.util.function.Supplier;

import px.dordatix.db.models.inv.InvCategory;

public class CategoryLoader {

    /** The group or category of that name; its id is 0 when there is none. */
    public Supplier<InvCategory> getByName(String name) {
        return () -> CategoryList.first("NAME = ?", name);
    }
}
