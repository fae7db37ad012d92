/*
 * Builds a grid of labelled fields, fills its combo boxes through Utils__Inv_Master, and on Save
 * calls the subclass's save() and then closes. A subclass reads the form through readMaster and
 * readPrice, which convert field text with text() and number(). When save throws
 * NumberFormatException, the form stays open and shows the message. Other exceptions are not
 * caught by the Save handler.
 */
package px.dordatix.ui.inv.master.entr;

import com.bs09.inv.entr.Utils__Inv_Master;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.math.BigDecimal;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import px.accounts.v3.models.Statutory;
import px.dordatix.db.db.inv.price.InvPriceFactory;
import px.dordatix.db.db.xtra.masters.SundryMasterSave;
import px.dordatix.db.models.inv.InvMaster;
import px.dordatix.db.models.inv.InvPrice;

/**
 * The item-master form: the fields of a book item, its boxes filled through Utils__Inv_Master.
 * Text is stored in upper case, and publisher and language are created when new, as the import
 * does. The subclass saves; the form closes when saved.
 */
public abstract class Inv__Masters extends JInternalFrame {

    /**
     * The boxes are handed to utils before the load calls run. The group listener is added only
     * after LoadGroups, so filling the groups here cannot reach it.
     */
    public Inv__Masters(String title) {
        super(title, true, true, true, true);
        utils.setCBox(boxType, boxGroup, boxCategory);
        utils.setCBox(boxTax);
        utils.loadItemsTypes();
        utils.setUnits(boxUnit, boxAltUnit);
        utils.loadGroupNCategory();
        utils.LoadGroups();
        utils.loadTaxes();
        // Every action on the group box reloads categories through utils, so the category box
        // follows the chosen group.
        boxGroup.addActionListener(e -> utils.LoadCategories());
        JPanel form = new JPanel(new GridLayout(0, 4, 6, 4));
        // Cells alternate label text and input. With 4 columns, each grid row holds two
        // label-input pairs, so these 18 pairs fill 9 rows.
        Object[] cells = {"Code", tf_Code, "Name", tf_Name, "HSN Code", tf_Hsn, "Type", boxType, "Group", boxGroup,
            "Category", boxCategory, "Tax", boxTax, "Unit", boxUnit, "Alternate Unit", boxAltUnit, "Author", tf_Author,
            "Publisher", tf_Publisher, "Language", tf_Language, "Edition", tf_Edition, "Year", tf_Year, "MRP", tf_Mrp,
            "Price", tf_Price, "Cost", tf_Cost, "Opening Stock", tf_Stock};
        for (Object cell : cells) {
            // Strings become JLabels; anything else must be a Component, or the cast throws.
            form.add(cell instanceof String ? new JLabel((String) cell) : (Component) cell);
        }
        // Added with no constraint, the form takes the content pane's centre, while the footer
        // goes south.
        add(form);
        JPanel foot = new JPanel();
        foot.add(lMessage);
        foot.add(btnSave);
        add(foot, BorderLayout.SOUTH);
        btnSave.addActionListener(e -> {
            // save() runs before the close, so an exception it throws skips the close and keeps
            // the entered values.
            try {
                save();
                doDefaultCloseAction();
            } catch (NumberFormatException ex) {
                // For text like "12a", the message reads: For input string: "12a".
                lMessage.setText("Not a number: " + ex.getMessage());
            }
        });
    }

    protected abstract void save();

    /**
     * Group and category ids come from utils' current selections. The publisher and language names
     * become ids through createIfNotExists, so reading the form can itself add those masters.
     * Currency is always "Rs".
     */
    protected InvMaster readMaster(long invId) {
        InvMaster m = new InvMaster();
        m.setId(invId);
        m.setItemCode(text(tf_Code));
        m.setItemName(text(tf_Name));
        m.setHsnCode(text(tf_Hsn));
        m.setGroupId(utils.getSelectedGroup().getId());
        m.setCategoryId(utils.getSelectedCategory().getId());
        m.setBkAuthor(text(tf_Author));
        m.setBkPubId(new SundryMasterSave().createIfNotExists("BOOK_PUBLISHER", text(tf_Publisher)));
        m.setBkLangId(new SundryMasterSave().createIfNotExists("BOOK_LANGUAGE", text(tf_Language)));
        m.setBkEdition(text(tf_Edition));
        m.setBkYear(text(tf_Year));
        m.setBkCurrency("Rs");
        m.setUnit((String) boxUnit.getSelectedItem());
        m.setAltUnit((String) boxAltUnit.getSelectedItem());
        // Conversion is fixed at 1, whatever alternate unit is chosen.
        m.setUnitConversion(1);
        return m;
    }

    /** The price with its figures without tax derived at the chosen tax class. */
    protected InvPrice readPrice(long pricingId, long invId) {
        // The tax is taken by the box's selected index, so the box and utils.getTaxList() must
        // list the taxes in the same order.
        Statutory tax = utils.getTaxList().get(boxTax.getSelectedIndex());
        InvPrice price = new InvPrice();
        price.setId(pricingId);
        price.setInvId(invId);
        price.setMrp(number(tf_Mrp));
        price.setPriceWithTax(number(tf_Price));
        price.setCostWithTax(number(tf_Cost));
        price.setTaxClass(tax.getId());
        price.setTaxPercentage(tax.getIntegratedTax());
        // Cost is derived before price, each from its with-tax figure at the tax percentage set
        // above. The result is whatever the factory's getPrice() returns.
        InvPriceFactory pf = new InvPriceFactory(1, true).setPrice(price);
        pf.calculateCost(BigDecimal.valueOf(price.getCostWithTax()));
        pf.calculatePrice(BigDecimal.valueOf(price.getPriceWithTax()));
        return pf.getPrice();
    }

    protected static String text(JTextField field) {
        // Trims, then upper-cases, so " abc " is stored as "ABC"; a blank field gives an empty
        // string.
        return field.getText().trim().toUpperCase();
    }

    /** The field's number, commas left out; 0 when empty. */
    protected static double number(JTextField field) {
        // "1,250.50" reads as 1250.5; "1.2.3" or letters throw NumberFormatException, which the
        // Save handler shows.
        String text = field.getText().trim().replace(",", "");
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    /**
     * As a field initializer, this runs after super() but before the rest of the constructor body,
     * so utils and every box exist when the constructor uses them.
     */
    protected Utils__Inv_Master utils = new Utils__Inv_Master(this);
    protected JTextField tf_Code = new JTextField(), tf_Name = new JTextField(), tf_Hsn = new JTextField(),
            tf_Author = new JTextField(), tf_Publisher = new JTextField(), tf_Language = new JTextField(),
            tf_Edition = new JTextField(), tf_Year = new JTextField(), tf_Mrp = new JTextField(),
            tf_Price = new JTextField(), tf_Cost = new JTextField(), tf_Stock = new JTextField();
    /**
     * The boxes hold Object items, but readMaster casts the unit boxes' selections to String, so
     * those two must hold strings.
     */
    protected JComboBox<Object> boxType = new JComboBox<>(), boxGroup = new JComboBox<>(),
            boxCategory = new JComboBox<>(), boxTax = new JComboBox<>(), boxUnit = new JComboBox<>(),
            boxAltUnit = new JComboBox<>();
    /**
     * A space rather than empty text gives the label a text height from the start.
     */
    protected JLabel lMessage = new JLabel(" ");
    protected JButton btnSave = new JButton("Save");
}
