/*
 * Resolves each request path under root and returns that file's bytes.
 */
package feed;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the channel's feed server, which can't be had here: serves the files of a folder
 * over HTTP on 127.0.0.1 port 80, and answers 404 for a file that isn't there. stubs/hosts maps
 * the feed's host name to 127.0.0.1.
 */
public class FeedServer
{
	public static HttpServer start(final File root) throws Exception
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", exchange ->
		{
			File file = new File(root, exchange.getRequestURI().getPath());
			byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
			exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody())
			{
				out.write(body);
			}
		});
		server.start();
		return server;
	}
}
