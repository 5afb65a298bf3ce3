/*
 * Mutable holder for one news item; LazyAdapter reads its headline, publish date and image URL
 * string.
 */
package com.talvarex.cricket65.support;

import android.graphics.Bitmap;

public class Newsinformation {

	/**
	 * Only headline through pubdate start as empty strings; getdate and newsimage start null until
	 * set.
	 */
	private String getdate,newsimage,headline = "", description = "", newslink = "", newstype = "", pubdate = "";
	private Bitmap image;
	
	
	public String getGetdate() {
		return getdate;
	}

	public void setGetdate(final String getdate) {
		this.getdate = getdate;
	}
	
	public String getHeadline() {
		return headline;
	}

	public void setHeadline(final String headline) {
		this.headline = headline;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public String getNewslink() {
		return newslink;
	}

	public void setNewslink(final String link) {
		this.newslink = link;
	}

	public String getNewsType() {
		return newstype;
	}

	public void setNewsType(final String newtype) {
		this.newstype = newtype;
	}

	public String getPublishDate() {
		return pubdate;
	}

	public void setPublishDate(final String pubdate) {
		this.pubdate = pubdate;
	}

	public Bitmap getImage() {
		return image;
	}

	/**
	 * Stores the given Bitmap, which is read back through getImage.
	 */
	public void setImageURL(final Bitmap limage) {
		this.image = limage;
	}
	
	
	public String getnewsImageurl() {
		return newsimage;
	}

	/**
	 * Sets the value getnewsImageurl returns; LazyAdapter calls replace on it, so it must be set
	 * before that row is drawn.
	 */
	public void setnewsImage(final String limage) {
		this.newsimage = limage;
	}
	
}
