/*
 * Builds the Sale drop-down, wires each item to open an entry, report or configuration screen on
 * the shared desktop pane, and keeps part of the menu in step with a counter-sale preference. The
 * constructor stores the pane and runs init, which creates the items and applies setVisibility
 * once. It then runs actions, which sets accelerators and listeners, and finally subscribes a
 * NotifyPref observer to PrefObserver's publisher. Each time that publisher emits, setVisibility
 * re-reads the preference, updates the cached prefCounterSale flag, and relabels or hides items.
 * The Sale_Entry listener reads the same flag at click time to choose which entry screen to build.
 */
package com.dordatix.soft.menubar;

import com.bs09.pos.entr.BS09_EntrSale;
import com.bs09.pos.sale.ui.BillWise_Sales_Statement;
import com.bs09.pos.sale.ui.DayWise_Sales_Summary;
import com.bs09.pos.sale.ui.S_Datewise;
import com.bs09.pos.sale.ui.Sale_MonthlySummary;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

import px.dordatix.db.db.xtra.prefs.Preference;
import px.dordatix.db.models.data.PrefObserver;
import px.dordatix.db.models.xtra.AppPreference;
import px.dordatix.ui.extr.prefs.PrefSetup_Sale;
import px.dordatix.ui.pos.crm.points.ui.PointSummary;
import px.dordatix.ui.pos.crm.points.ui.Point_Config_List;
import px.dordatix.ui.pos.sale.ui.Discount_Items;
import px.dordatix.ui.pos.sale.ui.S_CatSummary;
import px.dordatix.ui.pos.sale.ui.S_GrupSummary;
import px.dordatix.ui.pos.sale.ui.Sale_Disc_Analysis_In_Invoices;
import px.dordatix.ui.pos.sale.ui.Sale_ItemSummary;
import px.dordatix.ui.pos.sale.ui.Sale_Item_Agewise;
import px.dordatix.ui.pos.sale.ui.Sale_ItemsSoldToParty0;
import px.dordatix.ui.pos.sale.ui.Sale_Party_Summary;
import px.dordatix.ui.pos.vchType.Vch_Type_Sale;
import px.supermart.pos.entr.ui.Entr_Sale2;
import px.supermart.pos.sale.ui.S_Customers;
import px.supermart.pos.sale.ui.S_SalrRcpt;

import uiAction.win.WindowOpener;

public class Sale extends JMenu {

	JDesktopPane desktopPane;
	JMenuItem Sale_Entry;
	JMenuItem Sale_Regular;
	JMenuItem Sale_Datewise;
	JMenuItem rcpt_AgainstSale;
	JMenuItem Sale_Monthly;
	JMenuItem Sale_Party_Summary;
	JMenuItem Sale_ItemSummary;
	JMenuItem Sale_ItemGroupSummary;
	JMenuItem Sale_ItemCategorySummary;
	JMenuItem itemSoldToParty;
	JMenuItem Sale_Item_Agewise;
	JMenuItem Sale_Discount_Bill;
	JMenuItem Sale_Discount_Item;
	JMenuItem customerList;
	JMenuItem pointSystem;
	JMenuItem pointSummary;

	JMenuItem Sale_VoucherType;
	JMenuItem Sale_Config;
	/**
	 * A nested submenu: init adds it to this menu and then adds the three discount analysis items
	 * to it, so those items appear one level down.
	 */
	JMenu Sale_Disc_Analysis;
	JMenuItem Sale_Disc_In_Invoices;
	JMenuItem Sale_Disc_In_Items;
	JMenuItem Sale_Disc_By_Party;
	JMenuItem Sale_Bill_Wise_Statement;
	JMenuItem Day_Wise_Sales_Summary;

	/**
	 * Holds the result of the last setVisibility call. It is false until init reaches
	 * setVisibility. The Sale_Entry listener reads it on every click, so a preference change
	 * alters which screen opens without re-registering any listener.
	 */
	boolean prefCounterSale;

	public Sale(JDesktopPane desktopPane) {
		this.desktopPane = desktopPane;
		init();
		actions();

		// The subscription comes last so that the first emission finds every item built. onNext
		// calls setVisibility, which dereferences Sale_Regular, Sale_Entry, rcpt_AgainstSale and
		// customerList.
		PrefObserver.get().getPub().subscribe(new NotifyPref());

	}

	private void init() {
		setText("Sale");
		Sale_Entry = new JMenuItem("Sale");
		// Sale_Entry and Sale_Regular both start labelled "Sale". setVisibility renames Sale_Entry
		// to "Counter Sale" whenever Sale_Regular is shown, so two visible items never share a label.
		Sale_Regular = new JMenuItem("Sale");
		Sale_Datewise = new JMenuItem("Sale | Datewise View");
		rcpt_AgainstSale = new JMenuItem("Sale | Receipt Against Sale");
		Sale_Monthly = new JMenuItem("Sale | Monthly Summary");
		Sale_Party_Summary = new JMenuItem("Sale | Party Summary");
		Sale_ItemSummary = new JMenuItem("Sale | Item Summary");
		Sale_ItemGroupSummary = new JMenuItem("Sale | Item Group Summary");
		Sale_ItemCategorySummary = new JMenuItem("Sale | Item Category Summary");
		itemSoldToParty = new JMenuItem("Sale | Item Sold to Party");
		Sale_Item_Agewise = new JMenuItem("Sale | Agewise Items");
		Sale_Discount_Bill = new JMenuItem("Sale | Discount By Invoice");
		Sale_Discount_Item = new JMenuItem("Sale | Discount By Item");
		customerList = new JMenuItem("List of Customers");
		pointSystem = new JMenuItem("Point System");
		pointSummary = new JMenuItem("Point Summary");

		Sale_VoucherType = new JMenuItem("Configure Voucher Type");
		Sale_Config = new JMenuItem("Sales Configuration");

		Sale_Disc_Analysis = new JMenu("Sale | Discount Analysis");
		Sale_Disc_In_Invoices = new JMenuItem("Discount in Invoices");
		Sale_Disc_In_Items = new JMenuItem("DIscount in Items");
		Sale_Disc_By_Party = new JMenuItem("Disc by Party");

		Sale_Bill_Wise_Statement = new JMenuItem("Sale | Bill Wise Statement");
		Day_Wise_Sales_Summary = new JMenuItem("Sale | Day Wise Summary");

		// Sale_Entry and Sale_Regular are both added unconditionally. setVisibility decides
		// whether Sale_Regular shows, so the menu never has to be rebuilt when the preference
		// flips.
		add(Sale_Entry);
		add(Sale_Regular);
		add(Sale_Datewise);
		add(rcpt_AgainstSale);

		add(Sale_Monthly);
		add(Sale_Party_Summary);

		add(new JSeparator());

		add(Sale_ItemSummary);
		add(Sale_ItemGroupSummary);
		add(Sale_ItemCategorySummary);
		add(itemSoldToParty);

		add(new JSeparator());

		add(Sale_Bill_Wise_Statement);

		add(Day_Wise_Sales_Summary);

		add(Sale_Item_Agewise);
		add(Sale_Discount_Item);

		add(Sale_Disc_Analysis);
		Sale_Disc_Analysis.add(Sale_Disc_In_Invoices);
		Sale_Disc_Analysis.add(Sale_Disc_In_Items);
		Sale_Disc_Analysis.add(Sale_Disc_By_Party);

		add(new JSeparator());
		add(customerList);
		add(pointSystem);
		add(pointSummary);
		add(new JSeparator());
		add(Sale_VoucherType);
		add(Sale_Config);

		// Applied once here so the menu matches the stored preference before it is first shown.
		// Later changes arrive through NotifyPref.
		setVisibility();

	}

	private void setVisibility() {
		// The preference counts as on only for the exact, case-sensitive value YES. Any other
		// stored value, such as yes or NO, turns counter-sale mode off.
		prefCounterSale = Preference.getValue(2009).equals("YES");

		// With the mode on, both entry screens are reachable: Sale_Entry opens the counter-sale
		// screen and Sale_Regular the regular one. With it off, only Sale_Entry shows, and it opens
		// the regular screen.
		Sale_Regular.setVisible(prefCounterSale);
		Sale_Entry.setText(prefCounterSale ? "Counter Sale" : "Sale");
		// The receipt-against-sale and customer list items follow the same flag, so they appear
		// only in counter-sale mode.
		rcpt_AgainstSale.setVisible(prefCounterSale);
		customerList.setVisible(prefCounterSale);
	}

	private void actions() {
		// F2 triggers Sale_Entry, so its target follows the flag: with YES stored, F2 builds
		// Entr_Sale2, and otherwise it builds BS09_EntrSale. Ctrl+F2 always opens the datewise
		// view.
		Sale_Entry.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0));
		Sale_Datewise.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F2, KeyEvent.CTRL_DOWN_MASK));

		Sale_Entry.addActionListener(e -> {
			// Example: the preference changes from NO to YES and the publisher emits.
			// prefCounterSale becomes true, this item reads Counter Sale, and a click here builds
			// Entr_Sale2. Sale_Regular, now visible, still builds BS09_EntrSale.
			new WindowOpener().openDown(desktopPane, prefCounterSale ? new Entr_Sale2() : new BS09_EntrSale());
		});

		Sale_Regular.addActionListener(e -> {
			new WindowOpener().openDown(desktopPane, new BS09_EntrSale());
		});

		Sale_Datewise.addActionListener(e -> {
			new WindowOpener().openDown(desktopPane, new S_Datewise());
		});

		Sale_Monthly.addActionListener(e -> {
			new WindowOpener().openDown(desktopPane, new Sale_MonthlySummary());
		});

		Sale_Party_Summary.addActionListener(e -> {
			new WindowOpener().openDown(desktopPane, new Sale_Party_Summary());
		});

		Sale_ItemSummary.addActionListener(e -> {
			new WindowOpener().openDown(desktopPane, new Sale_ItemSummary());
		});

		Sale_ItemGroupSummary.addActionListener(e -> {
			new WindowOpener().openDown(desktopPane, new S_GrupSummary());
		});

		Sale_ItemCategorySummary.addActionListener(e -> {
			new WindowOpener().openDown(desktopPane, new S_CatSummary());
		});

		Sale_Discount_Item.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener().openDown(desktopPane, new Discount_Items());
			}
		});

		Sale_Item_Agewise.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener().openDown(desktopPane, new Sale_Item_Agewise());
			}
		});

		Sale_VoucherType.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// This uses the voucher-type screen shared with the Purchase menu, which passes 3
				// where this menu passes 1.
				new WindowOpener().openDown(desktopPane, new Vch_Type_Sale(1));
			}
		});

		Sale_Config.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Opening this screen does not update the menu. Visibility changes only when
				// PrefObserver's publisher emits to NotifyPref.
				new WindowOpener().openDown(desktopPane, new PrefSetup_Sale());
			}
		});

		rcpt_AgainstSale.addActionListener(e -> {
			new WindowOpener(desktopPane).OpenDown(new S_SalrRcpt());
		});

		itemSoldToParty.addActionListener(e -> {
			new WindowOpener(desktopPane).OpenDown(new Sale_ItemsSoldToParty0());
		});

		customerList.addActionListener(e -> {
			new WindowOpener(desktopPane).OpenDown(new S_Customers());
		});

		pointSystem.addActionListener(e -> {
			new WindowOpener(desktopPane).OpenDown(new Point_Config_List());
		});

		pointSummary.addActionListener(e -> {
			new WindowOpener(desktopPane).OpenDown(new PointSummary());
		});

		Sale_Disc_In_Invoices.addActionListener(e -> {
			new WindowOpener(desktopPane).OpenDown(new Sale_Disc_Analysis_In_Invoices());
		});

		Sale_Bill_Wise_Statement.addActionListener(e -> {
			new WindowOpener(desktopPane).OpenDown(new BillWise_Sales_Statement());
		});

		Day_Wise_Sales_Summary.addActionListener(e -> {
			new WindowOpener(desktopPane).OpenDown(new DayWise_Sales_Summary());
		});

	}

	/**
	 * Observer for the preference publisher. It ignores the subscription handle, errors and
	 * completion, and reacts only to emitted lists.
	 */
	class NotifyPref implements Observer<ArrayList<AppPreference>> {

		@Override
		public void onSubscribe(Disposable disposable) {

		}

		@Override
		public void onError(Throwable error) {
		}

		@Override
		public void onNext(ArrayList<AppPreference> t) {
			// The emitted list is not inspected. Any emission, whatever preferences it carries,
			// triggers a fresh read of the one preference through Preference.getValue.
			setVisibility();

		}

		@Override
		public void onComplete() {
		}

	}

}
