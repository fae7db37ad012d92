package px.dordatix.ui.inv.barcode.ui;

import javax.swing.JInternalFrame;

/**
 * Barcode Label. The content of this screen is not part of this source; it opens as an empty window.
 */
public class BarcodeLabel extends JInternalFrame {

    public BarcodeLabel(long invId) {
        super("Barcode Label", true, true, true, true);
    }
}
