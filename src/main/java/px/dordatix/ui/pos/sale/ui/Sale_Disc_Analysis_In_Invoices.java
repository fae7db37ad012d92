package px.dordatix.ui.pos.sale.ui;

import javax.swing.JInternalFrame;

/**
 * Discount in Invoices. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Sale_Disc_Analysis_In_Invoices extends JInternalFrame {

    public Sale_Disc_Analysis_In_Invoices() {
        super("Discount in Invoices", true, true, true, true);
    }
}
