package alralio.ibsigner;

import java.net.BindException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.sf.json.JSONObject;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import standin.StandInServer;

/**
 * Starts the program once per test JVM as IBSignerClientApplication.main does, with the stand-in server
 * beside it, and asks the program's WebSocket server one message at a time.
 */
public final class ProgramServer {
	private static boolean started;

	private ProgramServer() {
	}

	public static synchronized void start() throws Exception {
		if (started) {
			return;
		}
		try {
			StandInServer.start(Paths.get("stubs/standin/www"), StandInServer.DEFAULT_PORT);
		} catch (BindException e) {
			// the README's stand-in server is already running
		}
		IBSignerClientApplication.main(new String[0]);
		// The server binds on its own thread; wait until it accepts connections.
		for (int i = 0; i < 100; i++) {
			try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), 9595)) {
				break;
			} catch (ConnectException e) {
				Thread.sleep(100);
			}
		}
		started = true;
	}

	/** Sends one request to 127.0.0.1:9595 and returns the answer. */
	public static JSONObject ask(String request) throws Exception {
		return ask(request, Map.of());
	}

	/** As ask(request), with these headers on the handshake, as a browser sends its page's Origin. */
	public static JSONObject ask(String request, Map<String, String> headers) throws Exception {
		start();
		CompletableFuture<String> answer = new CompletableFuture<>();
		// Each request gets its own connection, closed after the answer.
		WebSocketClient client = new WebSocketClient(new URI("ws://127.0.0.1:9595"), headers) {
			@Override
			public void onOpen(ServerHandshake handshake) {
				send(request);
			}

			@Override
			public void onMessage(String message) {
				answer.complete(message);
			}

			@Override
			public void onClose(int code, String reason, boolean remote) {
				// A close after the answer has no effect, because the future is already complete.
				answer.completeExceptionally(new IllegalStateException("closed: " + reason));
			}

			@Override
			public void onError(Exception ex) {
				answer.completeExceptionally(ex);
			}
		};
		try {
			if (!client.connectBlocking(10, TimeUnit.SECONDS)) {
				throw new IllegalStateException("the program's server did not answer");
			}
			// 60 s leaves room for the configured delay and the card and timestamp round trips.
			return JSONObject.fromObject(answer.get(60, TimeUnit.SECONDS));
		} finally {
			client.closeBlocking();
		}
	}
}
