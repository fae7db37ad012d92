package px.dordatix.ui.pos.entr.ui;

import javax.swing.JInternalFrame;

/**
 * Job Order. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Entr_JobOrder extends JInternalFrame {

    public Entr_JobOrder() {
        super("Job Order", true, true, true, true);
    }
}
