package px.dordatix.ui.pos.crm.points.ui;

import javax.swing.JInternalFrame;

/**
 * Point Summary. The content of this screen is not part of this source; it opens as an empty window.
 */
public class PointSummary extends JInternalFrame {

    public PointSummary() {
        super("Point Summary", true, true, true, true);
    }
}
