package px.dordatix.ui.pos.entr.ui;

import javax.swing.JInternalFrame;

/**
 * Quotation. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Entr_Quotation extends JInternalFrame {

    public Entr_Quotation() {
        super("Quotation", true, true, true, true);
    }
}
