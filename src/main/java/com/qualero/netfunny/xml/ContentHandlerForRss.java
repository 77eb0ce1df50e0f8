/*
 * A SAX handler that builds an RssFeed by tracking which item field the parser is inside.
 * startElement picks that state, characters appends text to the matching field of the current
 * item, and endElement clears the state and adds the item to the feed when an item closes. Only
 * localName is compared, so the parser must be namespace-aware.
 */
package com.qualero.netfunny.xml;

import com.qualero.netfunny.entity.RssFeed;
import com.qualero.netfunny.entity.RssItem;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ContentHandlerForRss extends DefaultHandler {
	
	private RssFeed rssFeed;
	private RssItem rssItem;
	/**
	 * Zero means incoming text is ignored; each other value names the item field that receives
	 * text.
	 */
	private int currentState = 0;
	public static final int RSS_TITLE = 1;
	public static final int RSS_LINK = 2;
	public static final int RSS_DESCRIPTION = 3;
	public static final int RSS_CATEGORY = 4;
	public static final int RSS_PUBDATE = 5;
	
	public RssFeed getRssFeed() {
		return rssFeed;
	}

	public void setRssFeed(RssFeed rssFeed) {
		this.rssFeed = rssFeed;
	}

	public void startDocument() throws SAXException {
		rssFeed = new RssFeed();
		// Channel-level title, link and description text goes into this placeholder item, which is
		// replaced and never added when the first item starts.
		rssItem = new RssItem();
		super.startDocument();
	}
	
	public void endDocument() throws SAXException {
		super.endDocument();
	}
	
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		if(localName.equals("channel")){
			currentState = 0;
		}else if(localName.equals("item")){
			rssItem = new RssItem();
		}else if(localName.equals("title")){
			currentState = RSS_TITLE;
		}else if(localName.equals("description")){
			currentState = RSS_DESCRIPTION;
		}else if(localName.equals("link")){
			currentState = RSS_LINK;
		}else if(localName.equals("category")){
			currentState = RSS_CATEGORY;
		}else if(localName.equals("pubDate")){
			currentState = RSS_PUBDATE;
		}else{
			currentState = 0;
			super.startElement(uri, localName, qName, attributes);
		}
	}
	
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// The state is cleared on every close, so text that follows a nested child element, for
		// example inside description, is dropped.
		currentState = 0;
		if(localName.equals("item")){
			this.rssFeed.getItemList().add(rssItem);
		}else{
			super.endElement(uri, localName, qName);
		}
	}
	
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// Text is appended because the parser may deliver one text node in several chunks.
		String contentStr = new String(ch, start, length);
		switch(currentState){
		case RSS_TITLE:
			rssItem.setTitle(rssItem.getTitle() + contentStr);
			break;
		case RSS_LINK:
			rssItem.setLink(rssItem.getLink() + contentStr);
			break;
		case RSS_DESCRIPTION:
			rssItem.setDescription(rssItem.getDescription() + contentStr);
			break;
		case RSS_CATEGORY:
			rssItem.setCategory(rssItem.getCategory() + contentStr);
			break;
		case RSS_PUBDATE:
			rssItem.setPubDate(rssItem.getPubDate() + contentStr);
			break;
		default:
			break;
		}
	}
}
