package px.dordatix.ui.inv.category.entr;

import javax.swing.JInternalFrame;

/**
 * Inventory Group. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Inventory_Group_Add extends JInternalFrame {

    public Inventory_Group_Add(long groupId) {
        super("Inventory Group", true, true, true, true);
    }
}
