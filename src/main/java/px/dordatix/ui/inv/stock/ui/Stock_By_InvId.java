package px.dordatix.ui.inv.stock.ui;

import javax.swing.JInternalFrame;

/**
 * Stock of Item. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Stock_By_InvId extends JInternalFrame {

    public Stock_By_InvId(long invId) {
        super("Stock of Item", true, true, true, true);
    }
}
