package px.dordatix.ui.pos.sale.ui;

import javax.swing.JInternalFrame;

/**
 * Sale | Item Category Summary. The content of this screen is not part of this source; it opens as an empty window.
 */
public class S_CatSummary extends JInternalFrame {

    public S_CatSummary() {
        super("Sale | Item Category Summary", true, true, true, true);
    }
}
