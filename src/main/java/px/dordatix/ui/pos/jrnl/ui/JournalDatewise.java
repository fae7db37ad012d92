package px.dordatix.ui.pos.jrnl.ui;

import javax.swing.JInternalFrame;

/**
 * Stock Journal Datewise. The content of this screen is not part of this source; it opens as an empty window.
 */
public class JournalDatewise extends JInternalFrame {

    public JournalDatewise() {
        super("Stock Journal Datewise", true, true, true, true);
    }
}
