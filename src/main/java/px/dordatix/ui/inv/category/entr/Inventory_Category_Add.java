package px.dordatix.ui.inv.category.entr;

import javax.swing.JInternalFrame;

/**
 * Inventory Category. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Inventory_Category_Add extends JInternalFrame {

    public Inventory_Category_Add(long categoryId) {
        super("Inventory Category", true, true, true, true);
    }
}
