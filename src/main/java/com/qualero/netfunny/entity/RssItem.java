/*
 * Plain holder for one feed item's five text fields, each starting as an empty string, so a getter
 * returns null only after a setter was given null.
 */
package com.qualero.netfunny.entity;

public class RssItem {
	private String title = "";
	private String link = "";
	private String description = "";
	private String category = "";
	private String pubDate = "";

	public String getTitle() {
		return title;
	}

	/**
	 * Values are stored exactly as given, with no trimming or validation.
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getPubDate() {
		return pubDate;
	}

	public void setPubDate(String pubDate) {
		this.pubDate = pubDate;
	}
}
