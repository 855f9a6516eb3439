/*
 * Holds one news item for display: id, title, description, link and a publication date split into
 * separate year, month and day strings.
 */
package com.selvanex.gettersetter;

public class GetterSetter_LatestNews {

	private int newsid;
	private String newstitle, description;
	/**
	 * The date parts are independent text fields with no checks, so building a real date or
	 * sorting by it is left to the caller; unset parts read null.
	 */
	private String newsyear, newsmonth, newsday, newsurl;
	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getNewsyear() {
		return newsyear;
	}

	public void setNewsyear(String newsyear) {
		this.newsyear = newsyear;
	}
	
	public String getNewsmonth() {
		return newsmonth;
	}

	public void setNewsmonth(String newsmonth) {
		this.newsmonth = newsmonth;
	}
	
	public String getNewsday() {
		return newsday;
	}

	public void setNewsday(String newsday) {
		this.newsday = newsday;
	}

	public String getNewsurl() {
		return newsurl;
	}

	public void setNewsurl(String newsurl) {
		this.newsurl = newsurl;
	}

	public int getNewsid() {
		return newsid;
	}

	public void setNewsid(int newsid) {
		this.newsid = newsid;
	}

	public String getNewstitle() {
		return newstitle;
	}

	public void setNewstitle(String newstitle) {
		this.newstitle = newstitle;
	}
}
