package px.dordatix.ui.pos.purchase.ui;

import javax.swing.JInternalFrame;

/**
 * Purchase | Party Summary. The content of this screen is not part of this source; it opens as an empty window.
 */
public class P_Party_Summary extends JInternalFrame {

    public P_Party_Summary() {
        super("Purchase | Party Summary", true, true, true, true);
    }
}
