package px.dordatix.ui.pos.sale.ui;

import javax.swing.JInternalFrame;

/**
 * Sale | Discount By Item. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Discount_Items extends JInternalFrame {

    public Discount_Items() {
        super("Sale | Discount By Item", true, true, true, true);
    }
}
