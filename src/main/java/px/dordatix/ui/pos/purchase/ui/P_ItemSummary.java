package px.dordatix.ui.pos.purchase.ui;

import javax.swing.JInternalFrame;

/**
 * Purchase | Item Summary. The content of this screen is not part of this source; it opens as an empty window.
 */
public class P_ItemSummary extends JInternalFrame {

    public P_ItemSummary() {
        super("Purchase | Item Summary", true, true, true, true);
    }
}
