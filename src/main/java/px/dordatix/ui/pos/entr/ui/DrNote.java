package px.dordatix.ui.pos.entr.ui;

import javax.swing.JInternalFrame;

/**
 * Debit Note | Invoice Mode. The content of this screen is not part of this source; it opens as an empty window.
 */
public class DrNote extends JInternalFrame {

    public DrNote() {
        super("Debit Note | Invoice Mode", true, true, true, true);
    }
}
