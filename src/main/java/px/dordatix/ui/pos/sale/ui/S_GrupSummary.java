package px.dordatix.ui.pos.sale.ui;

import javax.swing.JInternalFrame;

/**
 * Sale | Item Group Summary. The content of this screen is not part of this source; it opens as an empty window.
 */
public class S_GrupSummary extends JInternalFrame {

    public S_GrupSummary() {
        super("Sale | Item Group Summary", true, true, true, true);
    }
}
