package px.dordatix.ui.pos.entr.ui;

import javax.swing.JInternalFrame;

/**
 * Stock Journal. The content of this screen is not part of this source; it opens as an empty window.
 */
public class StockJournal extends JInternalFrame {

    public StockJournal() {
        super("Stock Journal", true, true, true, true);
    }
}
