package px.dordatix.ui.inv.stock.ui;

import javax.swing.JInternalFrame;

/**
 * Negative and Zero Stock. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Negative_Stock extends JInternalFrame {

    public Negative_Stock() {
        super("Negative and Zero Stock", true, true, true, true);
    }
}
