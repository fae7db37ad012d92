package px.dordatix.ui.inv.entr;

import javax.swing.JInternalFrame;

/**
 * Currency. The content of this screen is not part of this source; it opens as an empty window.
 */
public class ItemCurrency extends JInternalFrame {

    public ItemCurrency() {
        super("Currency", true, true, true, true);
    }
}
