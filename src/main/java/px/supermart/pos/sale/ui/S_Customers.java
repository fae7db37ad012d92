package px.supermart.pos.sale.ui;

import javax.swing.JInternalFrame;

/**
 * List of Customers. The content of this screen is not part of this source; it opens as an empty window.
 */
public class S_Customers extends JInternalFrame {

    public S_Customers() {
        super("List of Customers", true, true, true, true);
    }
}
