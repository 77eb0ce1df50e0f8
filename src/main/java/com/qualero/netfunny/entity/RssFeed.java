/*
 * Holds a feed's items in a mutable list that callers fill through the getter.
 */
package com.qualero.netfunny.entity;

import java.util.ArrayList;
import java.util.List;

public class RssFeed {
	private List<RssItem> itemList = new ArrayList<RssItem>();

	public List<RssItem> getItemList() {
		return itemList;
	}
}
