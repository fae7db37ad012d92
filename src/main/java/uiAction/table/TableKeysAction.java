package uiAction.table;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Runs an action on a key pressed in the table. Typing no longer starts editing a cell, so the
 * letter keys reach their actions.
 */
public class TableKeysAction {

    JTable table;

    public TableKeysAction(JTable table) {
        this.table = table;
        table.putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
    }

    public void runOnKey(int keyCode, Runnable action) {
        bind(table, JComponent.WHEN_FOCUSED, KeyStroke.getKeyStroke(keyCode, 0), action);
    }

    public void onENTER(Runnable action) {
        runOnKey(KeyEvent.VK_ENTER, action);
    }

    public void onCtrlEnter(Runnable action) {
        bind(table, JComponent.WHEN_FOCUSED, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK), action);
    }

    public void onDELETE(Runnable action) {
        runOnKey(KeyEvent.VK_DELETE, action);
    }

    public void onP(Runnable action) {
        runOnKey(KeyEvent.VK_P, action);
    }

    public void onO(Runnable action) {
        runOnKey(KeyEvent.VK_O, action);
    }

    public void onS(Runnable action) {
        runOnKey(KeyEvent.VK_S, action);
    }

    public void onR(Runnable action) {
        runOnKey(KeyEvent.VK_R, action);
    }

    public void onI(Runnable action) {
        runOnKey(KeyEvent.VK_I, action);
    }

    /** Binds the key in the component's input map of that condition to the action. */
    public static void bind(JComponent c, int condition, KeyStroke key, Runnable action) {
        c.getInputMap(condition).put(key, key.toString());
        c.getActionMap().put(key.toString(), new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                action.run();
            }
        });
    }
}
