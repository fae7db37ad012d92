package px.dordatix.ui.pos.sale.ui;

import javax.swing.JInternalFrame;

/**
 * Sale | Agewise Items. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Sale_Item_Agewise extends JInternalFrame {

    public Sale_Item_Agewise() {
        super("Sale | Agewise Items", true, true, true, true);
    }
}
