package com.bs09.inv.stock;

import javax.swing.JInternalFrame;

/**
 * Closing Stock of Publisher. The content of this screen is not part of this source; it opens as an empty window.
 */
public class ClStk_AllPubs extends JInternalFrame {

    public ClStk_AllPubs() {
        super("Closing Stock of Publisher", true, true, true, true);
    }
}
