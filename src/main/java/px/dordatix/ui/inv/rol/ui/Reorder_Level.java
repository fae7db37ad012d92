package px.dordatix.ui.inv.rol.ui;

import javax.swing.JInternalFrame;

/**
 * Re-Order Level. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Reorder_Level extends JInternalFrame {

    public Reorder_Level() {
        super("Re-Order Level", true, true, true, true);
    }
}
