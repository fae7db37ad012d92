/*
 * Builds the application menu bar over the shared desktop and checks that menu items open screens,
 * that function keys open the expected screens, and that preference changes show, hide or rename
 * items while running. items flattens nested menus into their leaf items, and item picks one by
 * its text within a top-level menu.
 */
package com.dordatix.soft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;

import px.dordatix.db.db.xtra.prefs.Preference;
import px.dordatix.db.models.data.PrefObserver;
import px.dordatix.ui.extr.prefs.PrefSetup_Sale;

class MainTest extends UiTest {

    /**
     * Built when JUnit constructs the test instance, before emptyDatabase resets the preferences.
     */
    JMenuBar bar = Main.menuBar(desktop);

    List<JMenuItem> items(JMenu menu) {
        List<JMenuItem> items = new ArrayList<>();
        for (Component c : menu.getMenuComponents()) {
            if (c instanceof JMenu) {
                items.addAll(items((JMenu) c));
            } else if (c instanceof JMenuItem) {
                items.add((JMenuItem) c);
            }
        }
        return items;
    }

    JMenuItem item(int menu, String text) {
        // findFirst().get() throws if no item in that menu has the text.
        return items(bar.getMenu(menu)).stream().filter(i -> i.getText().equals(text)).findFirst().get();
    }

    @Test
    void everyMenuItemWithAHandlerOpensItsScreen() {
        List<String> menus = new ArrayList<>(), silent = new ArrayList<>();
        for (int m = 0; m < bar.getMenuCount(); m++) {
            menus.add(bar.getMenu(m).getText());
            for (JMenuItem item : items(bar.getMenu(m))) {
                // An item passes only if its click adds exactly one frame; any other count puts it
                // on the silent list, which must equal these four items.
                int before = desktop.getAllFrames().length;
                onEdt(item::doClick);
                if (desktop.getAllFrames().length != before + 1) {
                    silent.add(item.getText());
                }
            }
        }
        assertEquals(List.of("Inventory", "Sale", "Purchase", "Order", "Return", "Estimate"), menus);
        assertEquals(List.of("Inward & Outward | Category", "Inward & Outward  | Group", "DIscount in Items", "Disc by Party"),
                silent);
    }

    @Test
    void functionKeysOpenTheirScreens() {
        // The bar and desktop go into a shown frame so key events dispatched to the desktop can
        // reach the menu bar's accelerators.
        JFrame frame = new JFrame();
        onEdt(() -> {
            frame.setJMenuBar(bar);
            frame.add(desktop);
            frame.pack();
            frame.setVisible(true);
        });
        // Each pair is a key code followed by its modifiers.
        int[][] keys = {{KeyEvent.VK_F2, 0}, {KeyEvent.VK_F2, InputEvent.CTRL_DOWN_MASK}, {KeyEvent.VK_F4, 0},
            {KeyEvent.VK_F4, InputEvent.CTRL_DOWN_MASK}, {KeyEvent.VK_F6, 0}, {KeyEvent.VK_I, InputEvent.CTRL_DOWN_MASK},
            {KeyEvent.VK_O, InputEvent.CTRL_DOWN_MASK}};
        List<String> titles = new ArrayList<>();
        for (int[] key : keys) {
            onEdt(() -> desktop.dispatchEvent(new KeyEvent(desktop, KeyEvent.KEY_PRESSED, 0, key[1], key[0],
                    KeyEvent.CHAR_UNDEFINED)));
            // Records the frame each key brought forward, in key order.
            titles.add(desktop.getSelectedFrame().getTitle());
        }
        onEdt(frame::dispose);
        assertEquals(List.of("Sale", "SALE DATEWISE", "Purchase", "Purchase | Datewise View", "Job Order", "New Item",
                "LIST OF ITEMS"), titles);
    }

    @Test
    void salesConfigurationSwitchesCounterSaleWithoutRestart() {
        // Held by reference because saving the preference renames this item.
        JMenuItem first = item(1, "Sale");
        assertEquals(1, items(bar.getMenu(1)).stream().filter(i -> i.isVisible() && i.getText().equals("Sale")).count());
        assertFalse(item(1, "List of Customers").isVisible());

        PrefSetup_Sale setup = open(new PrefSetup_Sale());
        onEdt(() -> ((JCheckBox) field(setup, "cbCounterSale")).setSelected(true));
        onEdt(((JButton) field(setup, "btnSave"))::doClick);
        // The checkbox is stored as preference 2009; the first item turns into Counter Sale while
        // a separate Sale item, the receipt item and List of Customers show.
        assertEquals("YES", Preference.getValue(2009));
        assertEquals("Counter Sale", first.getText());
        assertTrue(item(1, "Sale").isVisible());
        assertTrue(item(1, "Sale | Receipt Against Sale").isVisible());
        assertTrue(item(1, "List of Customers").isVisible());

        // A fresh setup screen must read the saved YES back before it is switched off.
        PrefSetup_Sale again = open(new PrefSetup_Sale());
        assertTrue(((JCheckBox) field(again, "cbCounterSale")).isSelected());
        onEdt(() -> ((JCheckBox) field(again, "cbCounterSale")).setSelected(false));
        onEdt(((JButton) field(again, "btnSave"))::doClick);
        assertEquals("Sale", first.getText());
        assertFalse(item(1, "Sale | Receipt Against Sale").isVisible());
    }

    @Test
    void godownStockFollowsItsPreferenceWhenPublished() {
        JMenuItem godown = item(0, "Godown Stock"), location = item(0, "Godown/Location");
        assertFalse(godown.isVisible() || location.isVisible());
        Preference.setValue(1004, "YES");
        // The items are checked only after every preference is pushed through the observer's
        // publisher.
        PrefObserver.get().getPub().onNext(Preference.all());
        assertTrue(godown.isVisible() && location.isVisible());
    }
}
