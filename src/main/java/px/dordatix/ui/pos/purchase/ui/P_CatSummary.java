package px.dordatix.ui.pos.purchase.ui;

import javax.swing.JInternalFrame;

/**
 * Purchase | Item Category Summary. The content of this screen is not part of this source; it opens as an empty window.
 */
public class P_CatSummary extends JInternalFrame {

    public P_CatSummary() {
        super("Purchase | Item Category Summary", true, true, true, true);
    }
}
