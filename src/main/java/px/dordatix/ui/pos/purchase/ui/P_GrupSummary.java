package px.dordatix.ui.pos.purchase.ui;

import javax.swing.JInternalFrame;

/**
 * Purchase | Item Group Summary. The content of this screen is not part of this source; it opens as an empty window.
 */
public class P_GrupSummary extends JInternalFrame {

    public P_GrupSummary() {
        super("Purchase | Item Group Summary", true, true, true, true);
    }
}
