/*
 * Builds the Purchase drop-down for the main window's menu bar and wires each item to open a
 * screen on the shared desktop pane. The constructor stores the pane. init then creates, labels
 * and orders the items with separators, and actions attaches one listener per item. Each click
 * builds a fresh screen instance and passes it to WindowOpener together with the pane. Screens are
 * created only when their item is clicked, not when the menu is built.
 */
package com.dordatix.soft.menubar;

import com.bs09.pos.entr.BS09_EntrP;
import com.bs09.pos.grn.ui.GRN_Datewise;
import com.bs09.pos.purchase.ui.P_Datewise;
import com.bs09.pos.purchase.ui.P_MonthlySummary;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

import px.dordatix.ui.pos.entr.ui.Entr_GRN;
import px.dordatix.ui.pos.purchase.ui.Item_List_ByParty;
import px.dordatix.ui.pos.purchase.ui.Item_Summary_ByParty;
import px.dordatix.ui.pos.purchase.ui.P_CatSummary;
import px.dordatix.ui.pos.purchase.ui.P_GrupSummary;
import px.dordatix.ui.pos.purchase.ui.P_ItemSummary;
import px.dordatix.ui.pos.purchase.ui.P_Party_Summary;
import px.dordatix.ui.pos.vchType.Vch_Type_Sale;

import uiAction.win.WindowOpener;

public class Purchase extends JMenu {

	/**
	 * The pane that every screen from this menu opens on. It is set once in the constructor,
	 * before any listener exists, and is read each time a listener fires.
	 */
	JDesktopPane desktopPane;

	JMenuItem Purchase;
	JMenuItem Purchase_Datewise;
	JMenuItem Purchase_Monthly;
	JMenuItem Party_Summary;
	JMenuItem Purchase_ItemSummary;
	JMenuItem Purchase_ItemGroupSummary;
	JMenuItem Purchase_ItemCategorySummary;
	JMenuItem Purchase_Item_By_Party_Summary;
	JMenuItem Purchase_Item_By_Party_Details;

	JMenuItem Purchase_Order;
	JMenuItem Purchase_Order_Datewise;
	JMenuItem Purchase_Order_Partywise;

	JMenuItem Purchase_VoucherType;
	JMenuItem Grn;
	JMenuItem Grn_Datewise;

	public Purchase(JDesktopPane desktopPane) {
		this.desktopPane = desktopPane;
		// init must run before actions because actions calls addActionListener on the item fields
		// that init assigns. Reversing the two calls would dereference null fields.
		init();
		actions();
	}

	private void init() {
		setText("Purchase");
		Purchase = new JMenuItem("Purchase");
		Purchase_Datewise = new JMenuItem("Purchase | Datewise View");
		Purchase_Monthly = new JMenuItem("Purchase | Monthly Summary");
		Party_Summary = new JMenuItem("Purchase | Party Summary");
		Purchase_ItemSummary = new JMenuItem("Purchase | Item Summary");
		Purchase_ItemGroupSummary = new JMenuItem("Purchase | Item Group Summary");
		Purchase_ItemCategorySummary = new JMenuItem("Purchase | Item Category Summary");
		Purchase_Item_By_Party_Summary = new JMenuItem("Purchase | Item By Party Summary");
		Purchase_Item_By_Party_Details = new JMenuItem("Purchase | Item By Party Details");
		Grn = new JMenuItem("GR Note");
		Grn_Datewise = new JMenuItem("GR Note Datewise");
		Purchase_VoucherType = new JMenuItem("Configure Voucher Type");

		// F4 with no modifier opens the purchase entry screen and Ctrl+F4 opens the datewise view.
		// The Sale menu binds the same pair on F2, so the two menus' shortcuts differ only in the
		// function key.
		Purchase.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0));
		Purchase_Datewise.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, KeyEvent.CTRL_DOWN_MASK));

		// The order of add calls is the display order. The separators split the menu into entry
		// and period views, item summaries, by-party views, goods received notes and
		// configuration.
		add(Purchase);
		add(Purchase_Datewise);
		add(Purchase_Monthly);
		add(Party_Summary);

		add(new JSeparator());

		add(Purchase_ItemSummary);
		add(Purchase_ItemGroupSummary);
		add(Purchase_ItemCategorySummary);

		add(new JSeparator());

		add(Purchase_Item_By_Party_Summary);
		add(Purchase_Item_By_Party_Details);
		add(new JSeparator());
		add(Grn);
		add(Grn_Datewise);
		add(new JSeparator());
		add(Purchase_VoucherType);

	}

	private void actions() {
		Purchase.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A new screen object is built on every click, so choosing the item twice passes
				// two separate instances to WindowOpener.
				new WindowOpener().openDown(desktopPane, new BS09_EntrP());
			}
		});

		Purchase_Datewise.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener().openDown(desktopPane, new P_Datewise());
			}
		});

		Purchase_Monthly.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener().openDown(desktopPane, new P_MonthlySummary());
			}
		});

		Party_Summary.addActionListener(e -> {
			new WindowOpener().openDown(desktopPane, new P_Party_Summary());
		});

		Purchase_ItemSummary.addActionListener(e -> {
			new WindowOpener().openDown(desktopPane, new P_ItemSummary());
		});

		Purchase_ItemGroupSummary.addActionListener(e -> {
			new WindowOpener().openDown(desktopPane, new P_GrupSummary());
		});

		Purchase_ItemCategorySummary.addActionListener(e -> {
			new WindowOpener().openDown(desktopPane, new P_CatSummary());
		});

		Purchase_Item_By_Party_Summary.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener().openDown(desktopPane, new Item_Summary_ByParty());
			}
		});

		Purchase_Item_By_Party_Details.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener().openDown(desktopPane, new Item_List_ByParty());
			}
		});

		Purchase_VoucherType.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The same voucher-type screen class is used by the Sale menu. This menu passes 3
				// and Sale passes 1, and that argument is the only difference between the two
				// items.
				new WindowOpener().openDown(desktopPane, new Vch_Type_Sale(3));
			}
		});

		Grn.addActionListener(e -> {
			// These two listeners use the other WindowOpener form: they give the pane to its
			// constructor and call OpenDown. The items above instead pass the pane to openDown on
			// each call.
			new WindowOpener(desktopPane).OpenDown(new Entr_GRN());
		});
		
		
		Grn_Datewise.addActionListener(e -> {
			new WindowOpener(desktopPane).OpenDown(new GRN_Datewise());
		});

	}

}
