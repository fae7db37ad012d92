package px.dordatix.ui.inv.master.entr;

import javax.swing.JInternalFrame;

/**
 * Batch Detail. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Update_BatchDetail2 extends JInternalFrame {

    public Update_BatchDetail2(long invId, String batchNo, boolean newBatch) {
        super("Batch Detail", true, true, true, true);
    }
}
