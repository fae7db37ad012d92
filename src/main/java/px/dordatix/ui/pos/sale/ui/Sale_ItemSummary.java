package px.dordatix.ui.pos.sale.ui;

import javax.swing.JInternalFrame;

/**
 * Sale | Item Summary. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Sale_ItemSummary extends JInternalFrame {

    public Sale_ItemSummary() {
        super("Sale | Item Summary", true, true, true, true);
    }
}
