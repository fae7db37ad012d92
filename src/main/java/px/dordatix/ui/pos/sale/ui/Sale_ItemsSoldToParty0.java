package px.dordatix.ui.pos.sale.ui;

import javax.swing.JInternalFrame;

/**
 * Sale | Item Sold to Party. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Sale_ItemsSoldToParty0 extends JInternalFrame {

    public Sale_ItemsSoldToParty0() {
        super("Sale | Item Sold to Party", true, true, true, true);
    }
}
