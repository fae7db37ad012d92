package com.bs09.pos.purchaseR.ui;

import javax.swing.JInternalFrame;

/**
 * Purchase Return | Monthly Summary. The content of this screen is not part of this source; it opens as an empty window.
 */
public class PR_MonthlySummary extends JInternalFrame {

    public PR_MonthlySummary() {
        super("Purchase Return | Monthly Summary", true, true, true, true);
    }
}
