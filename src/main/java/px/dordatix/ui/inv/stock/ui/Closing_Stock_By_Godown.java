package px.dordatix.ui.inv.stock.ui;

import javax.swing.JInternalFrame;

/**
 * Godown Stock. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Closing_Stock_By_Godown extends JInternalFrame {

    public Closing_Stock_By_Godown() {
        super("Godown Stock", true, true, true, true);
    }
}
