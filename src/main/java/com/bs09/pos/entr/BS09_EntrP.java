package com.bs09.pos.entr;

import javax.swing.JInternalFrame;

/**
 * Purchase. The content of this screen is not part of this source; it opens as an empty window.
 */
public class BS09_EntrP extends JInternalFrame {

    public BS09_EntrP() {
        super("Purchase", true, true, true, true);
    }
}
