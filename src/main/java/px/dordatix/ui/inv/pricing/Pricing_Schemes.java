package px.dordatix.ui.inv.pricing;

import javax.swing.JInternalFrame;

/**
 * Pricing Scheme. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Pricing_Schemes extends JInternalFrame {

    public Pricing_Schemes() {
        super("Pricing Scheme", true, true, true, true);
    }
}
