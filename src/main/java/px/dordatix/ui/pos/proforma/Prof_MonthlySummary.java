package px.dordatix.ui.pos.proforma;

import javax.swing.JInternalFrame;

/**
 * Proforma | Monthly Summary. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Prof_MonthlySummary extends JInternalFrame {

    public Prof_MonthlySummary() {
        super("Proforma | Monthly Summary", true, true, true, true);
    }
}
