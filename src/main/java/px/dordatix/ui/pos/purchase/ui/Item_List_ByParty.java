package px.dordatix.ui.pos.purchase.ui;

import javax.swing.JInternalFrame;

/**
 * Purchase | Item By Party Details. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Item_List_ByParty extends JInternalFrame {

    public Item_List_ByParty() {
        super("Purchase | Item By Party Details", true, true, true, true);
    }
}
