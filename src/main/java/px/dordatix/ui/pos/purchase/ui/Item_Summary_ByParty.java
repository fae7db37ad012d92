package px.dordatix.ui.pos.purchase.ui;

import javax.swing.JInternalFrame;

/**
 * Purchase | Item By Party Summary. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Item_Summary_ByParty extends JInternalFrame {

    public Item_Summary_ByParty() {
        super("Purchase | Item By Party Summary", true, true, true, true);
    }
}
