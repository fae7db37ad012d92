/*
 * Builds the "Order" menu for sale orders, purchase orders, job orders and challans. The items
 * added appear as four groups of two entries, an entry form and a datewise view, split by three
 * separators. The constructor creates and adds the items in init, then wires keys and listeners in
 * actions. Each wired listener builds a new WindowOpener on the stored desktop pane and passes it
 * a freshly created window through OpenDown, so nothing is cached between clicks.
 */
package com.dordatix.soft.menubar;

import com.bs09.pos.challan.ui.C_Datewise;
import com.bs09.pos.purchaseO.ui.PO_Datewise;
import com.bs09.pos.saleO.ui.SO_Datewise;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

import px.dordatix.ui.pos.entr.ui.Entr_Challan;
import px.dordatix.ui.pos.entr.ui.Entr_JobOrder;
import px.dordatix.ui.pos.entr.ui.Entr_PO;
import px.dordatix.ui.pos.entr.ui.Entr_SaleOrder;
import px.dordatix.ui.pos.jobs.ui.JO_Datewise;

import uiAction.win.WindowOpener;

public class Order extends JMenu {

    /**
     * init must precede actions, since actions sets an accelerator and attaches listeners on the
     * item fields init assigns; reversed, those calls would hit null fields.
     */
    public Order(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        init();
        actions();
    }

    /**
     * The order of add calls below is the on-screen order. Each separator is a new JSeparator
     * instance, as one Swing component cannot sit in the menu twice.
     */
    private void init() {
        setText("Order");

        Sale_Order = new JMenuItem("Sale Order");
        Sale_Order_Datewise = new JMenuItem("Sale Order | Datewise View");
        Sale_Order_Partywise = new JMenuItem("Sale Order | Partywise View");
        Sale_Order_Party_Summary = new JMenuItem("Sale Order | Party Summary");
        Order_Item_Summary = new JMenuItem("Order And Sold Summary");
        Order_Item_Party = new JMenuItem("Order And Sold By Party");

        Purchase_Order = new JMenuItem("Purchase Order");
        Purchase_Order_Datewise = new JMenuItem("Purchase Order | Datewise View");
        Purchase_Order_Partywise = new JMenuItem("Purchase Order | Partywise View");
        Purchase_Order_Party_Summary = new JMenuItem("Purchase Order | Party Summary");
        Receipt_Item_Summary = new JMenuItem("Received Item Qnty Summary");
        Receipt_Item_Party = new JMenuItem("Received Item Qnty By Party");

        Job_Order = new JMenuItem("Job Order");
        Job_Order_Datewise = new JMenuItem("Job Order | Datewise View");

        Challan = new JMenuItem("Challan");
        Challan_Datewise = new JMenuItem("Challan | Datewise View");
        Challan_Partywise = new JMenuItem("Challan | Partywise View");
        Challan_Party_Summary = new JMenuItem("Challan | Party Summary");
        Challan_Item_Summary = new JMenuItem("Challan | Item Summary");

        add(Sale_Order);
        add(Sale_Order_Datewise);
        add(new JSeparator());
        add(Purchase_Order);
        add(Purchase_Order_Datewise);
        add(new JSeparator());
        add(Job_Order);
        add(Job_Order_Datewise);
        add(new JSeparator());
        add(Challan);
        add(Challan_Datewise);

    }

    /**
     * Runs after init, so every item field it touches already holds a JMenuItem.
     */
    private void actions() {

        // F6 with a modifier mask of 0 needs no Ctrl, Alt or Shift. Pressing it clicks Job Order,
        // which fires the listener attached further down.
        Job_Order.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0));

        // A new WindowOpener and a new entry window per click, so two clicks pass OpenDown two
        // separate forms.
        Sale_Order.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new Entr_SaleOrder()));
        Sale_Order_Datewise.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new SO_Datewise()));
        Sale_Order_Partywise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            }
        });
        Sale_Order_Party_Summary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            }
        });
        Order_Item_Summary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            }
        });
        Order_Item_Party.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            }
        });

        Purchase_Order.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new Entr_PO()));
        Purchase_Order_Datewise.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new PO_Datewise()));
        Purchase_Order_Partywise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            }
        });
        Purchase_Order_Party_Summary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            }
        });
        Receipt_Item_Party.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            }
        });
        Receipt_Item_Summary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            }
        });

        Job_Order.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new Entr_JobOrder()));

        Job_Order_Datewise.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new JO_Datewise()));

        Challan.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new Entr_Challan()));

        // Written as an anonymous class but behaves like the lambdas above: a fresh opener and a
        // fresh datewise window on each click.
        Challan_Datewise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new C_Datewise());
            }
        });
        Challan_Partywise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            }
        });
        Challan_Party_Summary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            }
        });
        Challan_Item_Summary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            }
        });
    }

    /**
     * Stored by the constructor and read inside every listener at click time to build that click's
     * WindowOpener.
     */
    JDesktopPane desktopPane;

    JMenuItem Sale_Order;
    JMenuItem Sale_Order_Datewise;
    JMenuItem Sale_Order_Partywise;
    JMenuItem Sale_Order_Party_Summary;
    JMenuItem Order_Item_Summary;
    JMenuItem Order_Item_Party;

    JMenuItem Purchase_Order;
    JMenuItem Purchase_Order_Datewise;
    JMenuItem Purchase_Order_Partywise;
    JMenuItem Purchase_Order_Party_Summary;
    JMenuItem Receipt_Item_Summary;
    JMenuItem Receipt_Item_Party;

    JMenuItem Job_Order;
    JMenuItem Job_Order_Datewise;

    JMenuItem Challan;
    JMenuItem Challan_Datewise;
    JMenuItem Challan_Partywise;
    JMenuItem Challan_Party_Summary;
    JMenuItem Challan_Item_Summary;

}
