package com.bs09.inv.stock;

import javax.swing.JInternalFrame;

/**
 * Closing Stock of Category. The content of this screen is not part of this source; it opens as an empty window.
 */
public class ClStk_AllCats extends JInternalFrame {

    public ClStk_AllCats() {
        super("Closing Stock of Category", true, true, true, true);
    }
}
