package com.bs09.inv.stock;

import javax.swing.JInternalFrame;

/**
 * Closing Stock of Items. The content of this screen is not part of this source; it opens as an empty window.
 */
public class ClStk_AllItems extends JInternalFrame {

    public ClStk_AllItems() {
        super("Closing Stock of Items", true, true, true, true);
    }
}
