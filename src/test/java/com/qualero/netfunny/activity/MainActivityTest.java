/*
 * Robolectric tests of MainActivity's two outcomes: a local HTTP server serves a stub feed and the
 * test checks the listed titles, or nothing is served and the test checks the error dialog. The
 * fetch runs on a real background thread, so idleUntil polls while draining the main looper to let
 * posted UI work run.
 */
package com.qualero.netfunny.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.qualero.netfunny.view.MessageDialog;
import com.qualero.netfunny.view.WaitDialog;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	@Test
	public void listsTheFeedsTitles() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(8080), 0);
		server.createContext("/rss.xml", exchange -> {
			byte[] feed = Files.readAllBytes(Paths.get("stubs/rss.xml"));
			// The declared length matches the bytes written, so the client can read the complete
			// body.
			exchange.sendResponseHeaders(200, feed.length);
			exchange.getResponseBody().write(feed);
			exchange.close();
		});
		server.start();
		try{
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			idleUntil(() -> activity.getListAdapter() != null);
			assertEquals(2, activity.getListAdapter().getCount());
			assertEquals("猫咪学会开门", activity.getListAdapter().getItem(0));
			assertEquals("机器人跳舞", activity.getListAdapter().getItem(1));
			// The latest dialog is still the dismissed wait dialog, which shows that no error
			// dialog was created.
			assertTrue(ShadowDialog.getLatestDialog() instanceof WaitDialog);
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		}finally{
			server.stop(0);
		}
	}
	
	@Test
	public void showsErrorMessageWithNothingServing() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
		// The first dialog shown is the wait dialog, and it must already be dismissed once the
		// error dialog is showing.
		assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
		TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
		assertEquals(activity.getString(R.string.errorMessage), message.getText().toString());
	}
	
	private void idleUntil(BooleanSupplier done) throws InterruptedException {
		// Waits at most 200 × 50 ms, about 10 seconds, and returns silently on timeout, leaving
		// the assertions that follow to report the failure.
		for(int i = 0; i < 200 && !done.getAsBoolean(); i++){
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
