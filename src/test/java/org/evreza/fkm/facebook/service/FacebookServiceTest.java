package org.evreza.fkm.facebook.service;

import static org.junit.Assert.*;

import graph.GraphApi;

import org.junit.BeforeClass;
import org.junit.Test;

import portal.Portal;

public class FacebookServiceTest {

	@BeforeClass
	public static void loadPlugin() throws Exception {
		// Port 0 lets the system pick a free port. The property must be set before any service
		// call, because post reads it on each call.
		System.setProperty("facebook.graph.url", "http://127.0.0.1:" + GraphApi.start(0).getAddress().getPort() + "/");

		_service = Portal.load("jdbc:hsqldb:mem:fkm").getBean(FacebookService.class);
	}

	@Test
	public void updateStatus() throws Exception {
		assertTrue(post().matches("\\{\"id\":\"7_\\d+\"}"));
	}

	@Test
	public void likeIt() throws Exception {
		// Splitting a reply such as {"id":"7_3"} on '_' and '"' gives "{", "id", ":", "7", "3",
		// "}", so index 4 is the post number.
		assertEquals("true", _service.likeIt("7", post().split("[_\"]")[4]));
	}

	@Test
	public void publishComment() throws Exception {
		String postId = post().split("[_\"]")[4];

		assertEquals("{\"id\":\"7_" + postId + "_1\"}", _service.publishComment("Nice", postId, "7"));
		assertTrue(_service.publishComment("Nice", "99", "7").contains("error"));
	}

	private static String post() throws Exception {
		return _service.updateStatus("token", "7", "Hello", "http://example.com/", "Example", "A caption");
	}

	private static FacebookService _service;

}
