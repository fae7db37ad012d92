package px.dordatix.ui.extr.prefs;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;

import px.dordatix.db.db.xtra.prefs.Preference;
import px.dordatix.db.models.data.PrefObserver;

/**
 * Sale > Sales Configuration: stores counter sale (preference 2009) as YES or NO and publishes the
 * preferences, so the menus follow at once.
 */
public class PrefSetup_Sale extends JInternalFrame {

    public PrefSetup_Sale() {
        super("Sales Configuration", true, true, false, false);
        setLayout(new FlowLayout());
        cbCounterSale.setSelected(Preference.getValue(2009).equals("YES"));
        add(cbCounterSale);
        add(btnSave);
        btnSave.addActionListener(e -> {
            Preference.setValue(2009, cbCounterSale.isSelected() ? "YES" : "NO");
            PrefObserver.get().getPub().onNext(Preference.all());
            doDefaultCloseAction();
        });
        pack();
    }

    JCheckBox cbCounterSale = new JCheckBox("Counter Sale");
    JButton btnSave = new JButton("Save");
}
