package px.dordatix.ui.inv.pricing;

import javax.swing.JInternalFrame;

/**
 * Price List. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Price_List extends JInternalFrame {

    public Price_List() {
        super("Price List", true, true, true, true);
    }
}
