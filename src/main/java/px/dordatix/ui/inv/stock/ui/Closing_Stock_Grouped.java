package px.dordatix.ui.inv.stock.ui;

import javax.swing.JInternalFrame;

/**
 * Closing Stock | Grouped. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Closing_Stock_Grouped extends JInternalFrame {

    public Closing_Stock_Grouped() {
        super("Closing Stock | Grouped", true, true, true, true);
    }
}
