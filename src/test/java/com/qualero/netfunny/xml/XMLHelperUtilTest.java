/*
 * Parses a stub feed from a file: URL and checks the item count, the item order and every RssItem
 * field, and that a missing file raises FileNotFoundException.
 */
package com.qualero.netfunny.xml;

import static org.junit.Assert.assertEquals;

import com.qualero.netfunny.entity.RssFeed;
import com.qualero.netfunny.entity.RssItem;

import java.io.FileNotFoundException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XMLHelperUtilTest {
	
	@Test
	public void loadsEachItemWithAllFields() throws Exception {
		RssFeed rssFeed = XMLHelperUtil.getRssFeed("file:stubs/rss.xml", RuntimeEnvironment.getApplication());
		assertEquals(2, rssFeed.getItemList().size());
		assertEquals("猫咪学会开门", rssFeed.getItemList().get(0).getTitle());
		RssItem rssItem = rssFeed.getItemList().get(1);
		assertEquals("机器人跳舞", rssItem.getTitle());
		assertEquals("http://localhost:8080/2", rssItem.getLink());
		// The ampersand must come through as a single plain character in the parsed value.
		assertEquals("机器人跳起了广场舞&街舞。", rssItem.getDescription());
		assertEquals("科技", rssItem.getCategory());
		assertEquals("Tue, 15 Dec 2026 09:30:00 +0800", rssItem.getPubDate());
	}
	
	@Test(expected = FileNotFoundException.class)
	public void unreadableAddressThrows() throws Exception {
		XMLHelperUtil.getRssFeed("file:stubs/none.xml", RuntimeEnvironment.getApplication());
	}
}
