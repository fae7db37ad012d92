package px.dordatix.ui.inv.units;

import javax.swing.JInternalFrame;

/**
 * Measure of units. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Units_List extends JInternalFrame {

    public Units_List() {
        super("Measure of units", true, true, true, true);
    }
}
