package px.accounts.v3ui.account.taxes.ui;

import javax.swing.JInternalFrame;

/**
 * Tax Configuration. The content of this screen is not part of this source; it opens as an empty window.
 */
public class ListOfTaxes extends JInternalFrame {

    public ListOfTaxes() {
        super("Tax Configuration", true, true, true, true);
    }
}
