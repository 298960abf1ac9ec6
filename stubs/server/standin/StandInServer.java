/*
 * Stand-in for the servers that the SDK talks to, which can't be had here: the ad server's report
 * address, the resource server of the screens' images and the host of the APKs. Tests and the
 * example start it; it listens on 127.0.0.1 only.
 *
 * A GET is answered with the file of that path from the first of its folders that holds it, with
 * its Content-Length, or chunked without it (404 when none does), sent in blocks with an optional
 * pause between them. A POST to /report is decoded as a ClickAdRequest, kept, and answered with a
 * ResClickAD.
 */
package standin;

import android.content.Context;

import ad.model.ClickAdRequest;
import ad.model.ResClickAD;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.tencent.mobwin.core.AdRequester;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class StandInServer {
	private static final int BLOCK = 4096;

	private final HttpServer server;
	private final File[] folders;
	private final List<ClickAdRequest> reports = new ArrayList<>();
	private volatile int pauseMs = 0;
	private volatile boolean chunked = false;

	/** Port 0 takes a free one. */
	public StandInServer(int port, File... folders) throws IOException {
		this.folders = folders;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}

	public String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
	}

	/** The pause after each block of a file sent, so that a download can be caught under way. */
	public void setPause(int ms) {
		pauseMs = ms;
	}

	/** Whether files are sent chunked, without their Content-Length, as a streaming server does. */
	public void setChunked(boolean on) {
		chunked = on;
	}

	/** Waits until the count-th report has arrived, for timeoutMs at most; null if it hasn't. */
	public ClickAdRequest awaitReport(int count, long timeoutMs) throws InterruptedException {
		long end = System.currentTimeMillis() + timeoutMs;
		synchronized (reports) {
			while (reports.size() < count && System.currentTimeMillis() < end) {
				reports.wait(Math.max(1, end - System.currentTimeMillis()));
			}
			return reports.size() < count ? null : reports.get(count - 1);
		}
	}

	/**
	 * Points the SDK's "mobwin" preferences at this server: the browser's and the album's images
	 * under art/, the reports at /report.
	 */
	public void pointPreferences(Context context) {
		context.getSharedPreferences("mobwin", Context.MODE_PRIVATE).edit()
				.putString("EMBEDBROWSERRESOURSE", url("art/"))
				.putString("BANNERRESOURSE", url("art/"))
				.putString(AdRequester.REPORT_URL_KEY, url("report"))
				.commit();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try (OutputStream out = exchange.getResponseBody()) {
			String path = exchange.getRequestURI().getPath().substring(1);
			if ("POST".equals(exchange.getRequestMethod()) && "report".equals(path)) {
				ClickAdRequest report = new ClickAdRequest();
				report.readFrom(new JceInputStream(exchange.getRequestBody().readAllBytes()));
				synchronized (reports) {
					reports.add(report);
					reports.notifyAll();
				}
				ResClickAD answer = new ResClickAD();
				answer.sid = report.sid;
				JceOutputStream body = new JceOutputStream();
				answer.writeTo(body);
				byte[] bytes = body.toByteArray();
				exchange.sendResponseHeaders(200, bytes.length);
				out.write(bytes);
				return;
			}
			for (File folder : folders) {
				File file = new File(folder, path);
				if (!path.isEmpty() && file.isFile()) {
					byte[] bytes = Files.readAllBytes(file.toPath());
					exchange.sendResponseHeaders(200, chunked ? 0 : bytes.length);
					for (int at = 0; at < bytes.length; at += BLOCK) {
						out.write(bytes, at, Math.min(BLOCK, bytes.length - at));
						out.flush();
						Thread.sleep(pauseMs);
					}
					return;
				}
			}
			exchange.sendResponseHeaders(404, -1);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
