package px.dordatix.ui.inv.stock.ui;

import javax.swing.JInternalFrame;

/**
 * Closing Stock | Category. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Closing_Stock_Category extends JInternalFrame {

    public Closing_Stock_Category() {
        super("Closing Stock | Category", true, true, true, true);
    }
}
