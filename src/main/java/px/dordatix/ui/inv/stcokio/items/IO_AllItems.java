package px.dordatix.ui.inv.stcokio.items;

import javax.swing.JInternalFrame;

/**
 * Inward & Outward | Datewise. The content of this screen is not part of this source; it opens as an empty window.
 */
public class IO_AllItems extends JInternalFrame {

    public IO_AllItems() {
        super("Inward & Outward | Datewise", true, true, true, true);
    }
}
