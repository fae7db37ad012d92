package uiAction.win;

import java.awt.Dimension;
import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

/**
 * Opens screens on the main window's desktop pane. Open centres a screen; OpenDown places it a
 * step below the screen it is opened from, or at the top left of the desktop.
 */
public class WindowOpener {

    JDesktopPane desktop;
    JInternalFrame from;

    public WindowOpener() {
    }

    public WindowOpener(JDesktopPane desktop) {
        this.desktop = desktop;
    }

    /** Opens on the desktop that holds this frame, below it. */
    public WindowOpener(JInternalFrame from) {
        this.from = from;
        this.desktop = from.getDesktopPane();
    }

    public void openDown(JDesktopPane desktop, JInternalFrame frame) {
        this.desktop = desktop;
        OpenDown(frame);
    }

    public void OpenDown(JInternalFrame frame) {
        show(frame, from == null ? 0 : from.getX() + 30, from == null ? 0 : from.getY() + 30);
    }

    public void Open(JInternalFrame frame) {
        size(frame);
        show(frame, (desktop.getWidth() - frame.getWidth()) / 2, (desktop.getHeight() - frame.getHeight()) / 2);
    }

    private void size(JInternalFrame frame) {
        if (frame.getWidth() == 0 || frame.getHeight() == 0) {
            Dimension d = frame.getPreferredSize();
            frame.setSize(Math.max(640, d.width), Math.max(420, d.height));
        }
    }

    private void show(JInternalFrame frame, int x, int y) {
        size(frame);
        desktop.add(frame);
        frame.setLocation(Math.max(0, x), Math.max(0, y));
        frame.setVisible(true);
        try {
            frame.setSelected(true);
        } catch (PropertyVetoException e) {
            // the frame stays unselected
        }
    }
}
