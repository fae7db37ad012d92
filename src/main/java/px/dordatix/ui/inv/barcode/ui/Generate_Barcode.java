package px.dordatix.ui.inv.barcode.ui;

import javax.swing.JInternalFrame;

/**
 * Generate Barcode. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Generate_Barcode extends JInternalFrame {

    public Generate_Barcode() {
        super("Generate Barcode", true, true, true, true);
    }
}
