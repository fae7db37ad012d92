package px.dordatix.ui.pos.entr.ui;

import javax.swing.JInternalFrame;

/**
 * Delete Voucher. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Delete extends JInternalFrame {

    public Delete(long vchId) {
        super("Delete Voucher", true, true, true, true);
    }
}
