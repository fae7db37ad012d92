package px.dordatix.ui.pos.entr.ui;

import javax.swing.JInternalFrame;

/**
 * Purchase Order. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Entr_PO extends JInternalFrame {

    public Entr_PO() {
        super("Purchase Order", true, true, true, true);
    }
}
