package px.supermart.pos.entr.ui;

import javax.swing.JInternalFrame;

/**
 * Counter Sale. The content of this screen is not part of this source; it opens as an empty window.
 */
public class Entr_Sale2 extends JInternalFrame {

    public Entr_Sale2() {
        super("Counter Sale", true, true, true, true);
    }

    public Entr_Sale2(long vchId) {
        this();
    }
}
