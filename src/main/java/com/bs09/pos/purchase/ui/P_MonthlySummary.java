package com.bs09.pos.purchase.ui;

import javax.swing.JInternalFrame;

/**
 * Purchase | Monthly Summary. The content of this screen is not part of this source; it opens as an empty window.
 */
public class P_MonthlySummary extends JInternalFrame {

    public P_MonthlySummary() {
        super("Purchase | Monthly Summary", true, true, true, true);
    }
}
