package px.dordatix.ui.pos.quotation.ui;

import javax.swing.JInternalFrame;

/**
 * Quotation | Monthly Summary. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Quot_MonthlySummary extends JInternalFrame {

    public Quot_MonthlySummary() {
        super("Quotation | Monthly Summary", true, true, true, true);
    }
}
