package px.dordatix.ui.inv.stock.ui;

import javax.swing.JInternalFrame;

/**
 * Stock Summary. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Stock_Summary extends JInternalFrame {

    public Stock_Summary() {
        super("Stock Summary", true, true, true, true);
    }
}
