package px.dordatix.ui.pos.entr.ui;

import javax.swing.JInternalFrame;

/**
 * GR Note. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Entr_GRN extends JInternalFrame {

    public Entr_GRN() {
        super("GR Note", true, true, true, true);
    }
}
