// Stand-in for the ad server that fed the main menu's promo grid (AppSettings.apiUrl). It is not
// the real service: it serves a fixed list of three made-up apps on this machine, in the shape
// AppListLoadTask parses, and a plain coloured square as each app's icon.
// Run: java stubs/promo-server/PromoServer.java [port]   (default 8642; list at /apps.json)
package promo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

public class PromoServer {

	static final int[] COLOURS = { 0xFFE53935, 0xFF43A047, 0xFF1E88E5 };

	/** Starts serving on localhost; port 0 picks a free one (read it from getAddress()). */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		int p = server.getAddress().getPort();
		StringBuilder json = new StringBuilder("{\"Applications\":[");
		for (int i = 1; i <= COLOURS.length; i++) {
			json.append(i > 1 ? "," : "").append("{\"ap_link\":\"market://details?id=com.example.promo").append(i)
					.append("\",\"ap_icon\":\"http://localhost:").append(p).append("/icon").append(i).append(".png\"}");
		}
		byte[] list = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
		server.createContext("/apps.json", ex -> send(ex, "application/json", list));
		for (int i = 1; i <= COLOURS.length; i++) {
			byte[] icon = icon(COLOURS[i - 1]);
			server.createContext("/icon" + i + ".png", ex -> send(ex, "image/png", icon));
		}
		server.start();
		return server;
	}

	static byte[] icon(int colour) throws IOException {
		BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
		for (int y = 0; y < 48; y++) {
			for (int x = 0; x < 48; x++) {
				img.setRGB(x, y, colour);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	static void send(HttpExchange ex, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8642);
		System.out.println("Promo stand-in: http://localhost:" + server.getAddress().getPort() + "/apps.json");
	}
}
