/*
 * Holds one sales figure: series name, group id, amount, category, date and a Day the chart
 * builders derive from the date. Fields stay null or zero until set, and nothing checks them.
 */
package com.app.client.charts.messages;

import java.math.BigDecimal;
import java.util.Date;

import org.jfree.data.time.Day;

/**
 * Mutable value holder for one sales figure; the charts read it and also write its day.
 */
public final class SalesEntry {
	private String seriesName;
	/**
	 * Defaults to 0, so entries whose id is never set fall into one group in
	 * TimeSeriesChartFactory.
	 */
	private long groupId;
	private BigDecimal amount;
	private String category;	
	private Date date;
	/**
	 * Not kept in step with date; it holds whatever Day a builder last set.
	 */
	private Day day;
	
	public SalesEntry() {
		super();
	}
	
	public final String getSeriesName() {
		return seriesName;
	}

	public final void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}

	public final BigDecimal getAmount() {
		return amount;
	}

	public final void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public final String getCategory() {
		return category;
	}

	public final void setCategory(String category) {
		this.category = category;
	}

	public final long getGroupId() {
		return groupId;
	}

	public final void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public final Date getDate() {
		return date;
	}

	public final void setDate(Date date) {
		this.date = date;
	}

	public final Day getDay() {
		return day;
	}

	public final void setDay(Day day) {
		this.day = day;
	}	
	
	
}
