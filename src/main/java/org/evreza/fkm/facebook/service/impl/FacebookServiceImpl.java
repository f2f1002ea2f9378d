/*
 * Sends form-encoded POSTs to Graph API paths built from user, page and post ids, and returns the
 * response body as a string whether the call succeeded or failed. The post method reads its
 * varargs as name/value pairs, URL-encodes only the values, and takes the base URL from the
 * facebook.graph.url system property, falling back to the public Graph address.
 */
package org.evreza.fkm.facebook.service.impl;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import org.evreza.fkm.facebook.service.FacebookService;

/**
 * Posts to the Graph API at the system property facebook.graph.url and returns its answer.
 */
public class FacebookServiceImpl implements FacebookService {

	public String updateStatus(String accessToken,String userId,String sayValue,String link,String name,String caption)
		throws Exception {
		return post(userId + "/feed", "access_token", accessToken, "message", sayValue, "link", link, "name", name, "caption", caption);
	}

	public String likeIt(String pageId,String postId)
		throws Exception {
		return post(pageId + "_" + postId + "/likes");
	}

	public String publishComment(String commentText,String postId,String userId)
		throws Exception {
		return post(userId + "_" + postId + "/comments", "message", commentText);
	}

	protected String post(String path, String... fields) throws Exception {
		StringBuilder form = new StringBuilder();

		// Fields are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException and a
		// null value fails in URLEncoder.encode. A trailing '&' is left on the form, and likeIt
		// sends an empty body.
		for (int i = 0; i < fields.length; i += 2) {
			form.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8")).append('&');
		}

		HttpURLConnection connection = (HttpURLConnection)new URL(
			System.getProperty("facebook.graph.url", "https://graph.facebook.com/") + path).openConnection();

		connection.setDoOutput(true);
		connection.getOutputStream().write(form.toString().getBytes("UTF-8"));

		// Statuses of 400 and above read the error stream, so Graph errors come back as text
		// rather than exceptions. The "\\A" delimiter makes next() return the whole body; an empty
		// body makes it throw NoSuchElementException.
		return new Scanner(connection.getResponseCode() < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream() : connection.getErrorStream(), "UTF-8").useDelimiter("\\A").next();
	}

}
