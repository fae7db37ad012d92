package com.dordatix.soft;

import com.dordatix.soft.menubar.Estimate;
import com.dordatix.soft.menubar.Inventory;
import com.dordatix.soft.menubar.Order;
import com.dordatix.soft.menubar.Purchase;
import com.dordatix.soft.menubar.Return;
import com.dordatix.soft.menubar.Sale;

import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Starts the program: one main window whose menus open their screens on its desktop pane.
 */
public class Main {

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            JDesktopPane desktop = new JDesktopPane();
            JFrame frame = new JFrame("Shop");
            frame.setJMenuBar(menuBar(desktop));
            frame.add(desktop);
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setSize(1200, 800);
            frame.setExtendedState(JFrame.MAXIMIZED_BOTH);
            frame.setVisible(true);
        });
    }

    /**
     * The six menus, each built with the desktop pane that its screens open on. The pane's own
     * Ctrl+F4 (close the selected screen) would hide the Purchase menu's, so it is taken out.
     */
    public static JMenuBar menuBar(JDesktopPane desktop) {
        desktop.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ctrl F4"), "none");
        JMenuBar bar = new JMenuBar();
        bar.add(new Inventory(desktop));
        bar.add(new Sale(desktop));
        bar.add(new Purchase(desktop));
        bar.add(new Order(desktop));
        bar.add(new Return(desktop));
        bar.add(new Estimate(desktop));
        return bar;
    }
}
