package px.dordatix.ui.pos.entr.ui;

import javax.swing.JInternalFrame;

/**
 * Purchase Return. The content of this screen is not part of this source; it opens as an empty window.
 */
public class PurchaseR extends JInternalFrame {

    public PurchaseR() {
        super("Purchase Return", true, true, true, true);
    }
}
