package px.dordatix.ui.pos.drnote.ui;

import javax.swing.JInternalFrame;

/**
 * Debit Note Datewise View. The content of this screen is not part of this source; it opens as an empty window.
 */
public class DrNote_Datewise extends JInternalFrame {

    public DrNote_Datewise() {
        super("Debit Note Datewise View", true, true, true, true);
    }
}
