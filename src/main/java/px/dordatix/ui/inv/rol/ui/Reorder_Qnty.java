package px.dordatix.ui.inv.rol.ui;

import javax.swing.JInternalFrame;

/**
 * Re-Order Qnty. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Reorder_Qnty extends JInternalFrame {

    public Reorder_Qnty() {
        super("Re-Order Qnty", true, true, true, true);
    }
}
