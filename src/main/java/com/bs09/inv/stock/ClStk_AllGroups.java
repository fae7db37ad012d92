package com.bs09.inv.stock;

import javax.swing.JInternalFrame;

/**
 * Closing Stock of Groups. The content of this screen is not part of this source; it opens as an empty window.
 */
public class ClStk_AllGroups extends JInternalFrame {

    public ClStk_AllGroups() {
        super("Closing Stock of Groups", true, true, true, true);
    }
}
