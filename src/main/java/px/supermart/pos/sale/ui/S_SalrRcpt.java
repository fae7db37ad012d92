package px.supermart.pos.sale.ui;

import javax.swing.JInternalFrame;

/**
 * Sale | Receipt Against Sale. The content of this screen is not part of this source; it opens as an empty window.
 */
public class S_SalrRcpt extends JInternalFrame {

    public S_SalrRcpt() {
        super("Sale | Receipt Against Sale", true, true, true, true);
    }
}
