/*
 * Stand-in for the Facebook Graph API, which cannot be had here: an HTTP server on 127.0.0.1 that
 * keeps feed posts, comments and likes in memory and answers with the new object's id.
 * Start it with: java stubs/graph/GraphApi.java PORT
 */
package graph;

import static java.net.HttpURLConnection.*;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GraphApi {

	public static void main(String[] args) throws Exception {
		System.out.println("Graph API stand-in at " + start(Integer.parseInt(args[0])).getAddress());
	}

	public static HttpServer start(int port) throws Exception {
		Map<String, List<String>> posts = new HashMap<>();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);

		server.createContext("/", exchange -> {
			String[] path = exchange.getRequestURI().getPath().split("/");
			String form = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
			List<String> post = posts.get(path[1]);
			String answer = null;

			if (path[2].equals("feed") && form.contains("access_token=")) {
				posts.put(answer = path[1] + "_" + (posts.size() + 1), new ArrayList<>());
			}
			else if (post != null && path[2].equals("comments")) {
				post.add(form);
				answer = path[1] + "_" + post.size();
			}
			else if (post != null && path[2].equals("likes")) {
				post.add("like");
				answer = "true";
			}

			byte[] body = (answer == null ? "{\"error\":{\"message\":\"Bad request\"}}" :
				answer.equals("true") ? answer : "{\"id\":\"" + answer + "\"}").getBytes("UTF-8");

			exchange.sendResponseHeaders(answer == null ? HTTP_BAD_REQUEST : HTTP_OK, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();

		return server;
	}

}
