package px.dordatix.ui.pos.sale.ui;

import javax.swing.JInternalFrame;

/**
 * Sale | Party Summary. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Sale_Party_Summary extends JInternalFrame {

    public Sale_Party_Summary() {
        super("Sale | Party Summary", true, true, true, true);
    }
}
