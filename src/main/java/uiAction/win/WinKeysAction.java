/*
 * Binds screen-wide shortcuts on the frame's root pane, so Ctrl+T, Ctrl+F and F5 work whichever
 * child of the frame has focus.
 */
package uiAction.win;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import uiAction.table.TableKeysAction;

/**
 * Keys of a whole screen: Ctrl+T moves to the table, Ctrl+F to the search field, F5 reloads.
 */
public class WinKeysAction {

    JInternalFrame frame;

    public WinKeysAction(JInternalFrame frame) {
        this.frame = frame;
    }

    public void setFocusOnTable(JTable table) {
        bind(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_DOWN_MASK), table::requestFocusInWindow);
    }

    public void setFocusOnSearch(JTextField field) {
        bind(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK), field::requestFocusInWindow);
    }

    public void setF5(Runnable action) {
        bind(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), action);
    }

    /**
     * The action-map key is the keystroke's text, so binding the same key again replaces its
     * earlier action.
     */
    private void bind(KeyStroke key, Runnable action) {
        TableKeysAction.bind(frame.getRootPane(), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, key, action);
    }
}
