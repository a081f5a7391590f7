/*
 * Puts one application icon in the system tray, with a menu to open the log folder or quit, and
 * shows warning balloons through that icon. addTrayIcon stores the icon in a static field that
 * showTrayNotification reads, so it must run first. Until then, or when the tray is unsupported,
 * notifications are dropped without any error.
 */
package alralio.ibsigner.utils;

import java.awt.AWTException;
import java.awt.Desktop;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SysTrayUtil {

    private static final Logger logger = LoggerFactory.getLogger(SysTrayUtil.class);
    /**
     * Set only by addTrayIcon, and stays null when the tray is unsupported.
     */
    private static TrayIcon trayIcon;

    public static void addTrayIcon(String appInfo) {
        if (!SystemTray.isSupported()) {
            logger.warn("System Tray şuanki işletim sisteminde desteklenmemekte!");
            return;
        }

        // Read from the class path, a folder or the packaged jar. This path must match the resource
        // folder name exactly, including the "assests" spelling.
        URL iconUrl = SysTrayUtil.class.getResource("/assests/Icon.png");

        SystemTray systemTray = SystemTray.getSystemTray();
        Image original = Toolkit.getDefaultToolkit().getImage(iconUrl);
        // Scales the image to 16 by 16 pixels to fit the tray.
        Image trayImage = original.getScaledInstance(16, 16, Image.SCALE_SMOOTH);

        // Assigned before the add below, so the field stays non-null even if adding to the tray
        // fails.
        trayIcon = new TrayIcon(trayImage, "IBSignerClient Version(" + appInfo + ")");

        PopupMenu popupMenu = new PopupMenu();

        MenuItem exitItem = new MenuItem("Çıkış");
        MenuItem logDirItem = new MenuItem("Log Günlüğü");

        exitItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Ends the whole JVM with status 0, not only the tray icon.
                System.exit(0);
            }
        });

        logDirItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (Desktop.isDesktopSupported()) {
                    try {
                        // Opens the log folder under java.io.tmpdir from UtilsVariable.getTempDir
                        // in the system file browser.
                        Desktop.getDesktop().open(UtilsVariable.getTempDir().toFile());
                    } catch (IOException ex) {
                        logger.error("Dosya gezgini açılamadı: " + ex.getMessage());
                    }
                } else {
                    logger.warn("Desktop desteği yok.");
                }
            }

        });

        popupMenu.add(logDirItem);
        popupMenu.add(exitItem);

        trayIcon.setPopupMenu(popupMenu);
        try {
            systemTray.add(trayIcon);
        } catch (AWTException e) {
            logger.error("TrayIcon eklenirken hata oluştu! " + e.getMessage());
        }
    }

    public static void showTrayNotification(String title, String message) {
        if (trayIcon != null) {
            // Every balloon uses the WARNING type, whatever the title and message.
            trayIcon.displayMessage(title, message, TrayIcon.MessageType.WARNING);
        }
    }
}
