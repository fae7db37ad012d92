package px.dordatix.ui.pos.jobs.ui;

import javax.swing.JInternalFrame;

/**
 * Job Order | Datewise View. The content of this screen is not part of this source; it opens as an empty window.
 */
public class JO_Datewise extends JInternalFrame {

    public JO_Datewise() {
        super("Job Order | Datewise View", true, true, true, true);
    }
}
