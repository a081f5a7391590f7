/*
 * Starts the Spring context, then makes sure only one copy of the client runs, and registers a
 * shutdown hook that hands back the single-instance hold. It then prepares the log folder, reads
 * the app version and applies the signing-library license. After that it shows the tray icon and
 * starts the WebSocket server. Finally it compares the local version with a remote one and shows a
 * tray notice when they differ.
 */
package alralio.ibsigner;

import alralio.ibsigner.utils.SingleInstanceAppUtil;
import alralio.ibsigner.utils.SysTrayUtil;
import alralio.ibsigner.utils.UtilsVariable;
import alralio.ibsigner.utils.VersionCheckerUtil;
import alralio.ibsigner.wsserver.WebSocketServerController;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class IBSignerClientApplication {
	private static final Logger logger = LoggerFactory.getLogger(IBSignerClientApplication.class);

	public static void main(String[] args) throws Exception {
		SpringApplication.run(IBSignerClientApplication.class, args);

		// This check runs only after the Spring context is already up. A second copy shows a tray
		// notice and exits with status 0.
		if (SingleInstanceAppUtil.isAlreadyRunning()) {
			SysTrayUtil.showTrayNotification("IBSignerClient", "Uygulama zaten çalışıyor...");
			System.exit(0);
		}

		// The hook runs on JVM shutdown, including the System.exit path, and calls
		// SingleInstanceAppUtil.release.
		Runtime.getRuntime().addShutdownHook(new Thread(() -> SingleInstanceAppUtil.release()));

		UtilsVariable.ensureLogDirectoryExists();
		String appVersion = UtilsVariable.getPropertiesByKey("app.version");
		logger.info("IBSignerClinet Uygulama başladı...");

		UtilsVariable.setEsyaLisans();

		SysTrayUtil.addTrayIcon(appVersion);

		// Set up WebSocket server and start it
		WebSocketServerController server = new WebSocketServerController();
		server.start();

		String remoteAppVersion = VersionCheckerUtil.readFromUrl();
		// A null remote version skips the notice. The test is exact string equality, so any
		// difference triggers the notice, whether the remote version is newer or older.
		if (remoteAppVersion != null && !appVersion.equals(remoteAppVersion)) {
			SysTrayUtil.showTrayNotification("IBSignerClient Güncellemesi Mevcut!",
					"Imza sayfasından yeni versiyonu indirip, yükleyiniz...");
		}
	}
}
