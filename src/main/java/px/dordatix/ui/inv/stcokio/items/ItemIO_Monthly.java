package px.dordatix.ui.inv.stcokio.items;

import javax.swing.JInternalFrame;

/**
 * Item Inward & Outward | Monthly. The content of this screen is not part of this source; it opens as an empty window.
 */
public class ItemIO_Monthly extends JInternalFrame {

    public ItemIO_Monthly(long invId) {
        super("Item Inward & Outward | Monthly", true, true, true, true);
    }
}
