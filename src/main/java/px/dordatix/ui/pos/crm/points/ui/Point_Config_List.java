package px.dordatix.ui.pos.crm.points.ui;

import javax.swing.JInternalFrame;

/**
 * Point System. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Point_Config_List extends JInternalFrame {

    public Point_Config_List() {
        super("Point System", true, true, true, true);
    }
}
