package px.dordatix.ui.pos.entr.ui;

import javax.swing.JInternalFrame;

/**
 * Challan. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Entr_Challan extends JInternalFrame {

    public Entr_Challan() {
        super("Challan", true, true, true, true);
    }
}
