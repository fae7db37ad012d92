package px.dordatix.ui.pos.entr.ui;

import javax.swing.JInternalFrame;

/**
 * Sale Return. The content of this screen is not part of this source; it opens as an empty window.
 */
public class SaleR extends JInternalFrame {

    public SaleR() {
        super("Sale Return", true, true, true, true);
    }
}
