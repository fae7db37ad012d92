package px.dordatix.ui.inv.godown;

import javax.swing.JInternalFrame;

/**
 * Godown/Location. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Godown_List extends JInternalFrame {

    public Godown_List() {
        super("Godown/Location", true, true, true, true);
    }
}
