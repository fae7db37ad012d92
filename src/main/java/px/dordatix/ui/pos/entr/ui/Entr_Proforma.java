package px.dordatix.ui.pos.entr.ui;

import javax.swing.JInternalFrame;

/**
 * Proforma. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Entr_Proforma extends JInternalFrame {

    public Entr_Proforma() {
        super("Proforma", true, true, true, true);
    }
}
