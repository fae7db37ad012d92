package com.bs09.pos.saleR.ui;

import javax.swing.JInternalFrame;

/**
 * Sale Return | Monthly Summary. The content of this screen is not part of this source; it opens as an empty window.
 */
public class SR_MonthlySummary extends JInternalFrame {

    public SR_MonthlySummary() {
        super("Sale Return | Monthly Summary", true, true, true, true);
    }
}
