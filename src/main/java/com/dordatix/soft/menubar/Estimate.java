/*
 * Builds the "Estimate" menu with two groups of three entries, proforma and quotation, each group
 * followed by a separator. The constructor creates and adds the items first, then attaches
 * listeners. Each listener builds a fresh window object and a new WindowOpener on the stored
 * desktop pane, and hands the window to OpenDown.
 */
package com.dordatix.soft.menubar;

import com.bs09.pos.proforma.ui.Prof_Datewise;
import com.bs09.pos.quotation.ui.Quot_Datewise;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

import px.dordatix.ui.pos.entr.ui.Entr_Proforma;
import px.dordatix.ui.pos.entr.ui.Entr_Quotation;
import px.dordatix.ui.pos.proforma.Prof_MonthlySummary;
import px.dordatix.ui.pos.quotation.ui.Quot_MonthlySummary;

import uiAction.win.WindowOpener;

public class Estimate extends JMenu {

    /**
     * init must run before actions, because actions calls addActionListener on the item fields
     * that init assigns; reversing them would throw a NullPointerException.
     */
    public Estimate(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        init();
        actions();
    }

    private void init() {
        setText("Estimate");

        proforma = new JMenuItem("Proforma");
        profByDate = new JMenuItem("Proforma | Datewise View");
        profMonthSummary = new JMenuItem("Proforma | Monthly Summary");

        quotation = new JMenuItem("Quotation");
        quotByDate = new JMenuItem("Quotation | Datewise View");
        quotMonthSummary = new JMenuItem("Quotation | Monthly Summary");

        add(proforma);
        add(profByDate);
        add(profMonthSummary);
        add(new JSeparator());
        add(quotation);
        add(quotByDate);
        add(quotMonthSummary);
        add(new JSeparator());

    }

    private void actions() {
        // Each click creates a new window object, so repeated clicks pass OpenDown a different
        // instance each time.
        proforma.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new Entr_Proforma()));
        profByDate.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new Prof_Datewise()));
        profMonthSummary.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new Prof_MonthlySummary()));

        quotation.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new Entr_Quotation()));
        quotByDate.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new Quot_Datewise()));
        quotMonthSummary.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new Quot_MonthlySummary()));

    }

    JDesktopPane desktopPane;
    JMenuItem proforma;
    JMenuItem profByDate;
    JMenuItem profMonthSummary;

    JMenuItem quotation;
    JMenuItem quotByDate;
    JMenuItem quotMonthSummary;

}
