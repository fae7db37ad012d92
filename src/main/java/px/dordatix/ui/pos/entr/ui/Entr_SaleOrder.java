package px.dordatix.ui.pos.entr.ui;

import javax.swing.JInternalFrame;

/**
 * Sale Order. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Entr_SaleOrder extends JInternalFrame {

    public Entr_SaleOrder() {
        super("Sale Order", true, true, true, true);
    }
}
