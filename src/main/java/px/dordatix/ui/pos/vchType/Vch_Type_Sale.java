package px.dordatix.ui.pos.vchType;

import javax.swing.JInternalFrame;

/**
 * Configure Voucher Type. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Vch_Type_Sale extends JInternalFrame {

    public Vch_Type_Sale(int vchGroup) {
        super("Configure Voucher Type", true, true, true, true);
    }
}
