/*
 * Downloads an RSS document from a URL and parses it with ContentHandlerForRss, returning the feed
 * that the handler built. Each call overwrites the shared static parser fields.
 */
package com.qualero.netfunny.xml;

import android.content.Context;

import com.qualero.netfunny.entity.RssFeed;

import java.io.InputStreamReader;
import java.net.URL;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class XMLHelperUtil {
	
	private static URL url;
	private static XMLReader xmlReader;
	private static SAXParserFactory xmlFactory;
	private static SAXParser parser;
	
	/**
	 * Network, parser and encoding failures propagate to the caller as exceptions.
	 */
	public static RssFeed getRssFeed(final String urlString, final Context context) throws Exception {
		url = new URL(urlString);
		xmlFactory = SAXParserFactory.newInstance();//创建XML对象
		// This lets the handler receive the localName values it compares against.
		xmlFactory.setNamespaceAware(true);
		parser = xmlFactory.newSAXParser();//创建XML解析对象
		xmlReader = parser.getXMLReader();//创建XML读取对象
		// Do not resolve external entities from the downloaded feed
		xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		ContentHandlerForRss contentHandler = new ContentHandlerForRss();//创建DefaultHandler
		xmlReader.setContentHandler(contentHandler);//添加DefaultHandler
		// The body is always decoded as GBK, and try-with-resources closes the stream even when
		// parsing throws.
		try (InputStreamReader reader = new InputStreamReader(url.openStream(), "GBK")) {
			xmlReader.parse(new InputSource(reader));
		}
		return contentHandler.getRssFeed();
	}
}
