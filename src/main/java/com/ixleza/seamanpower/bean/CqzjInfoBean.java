/*
 * Holds a list of ticket entries, each with a numeric id and text fields for image, name and
 * price. The outer bean adds only that list to what it inherits from BaseGsonBean.
 */
package com.ixleza.seamanpower.bean;

import java.io.Serializable;
import java.util.List;

public class CqzjInfoBean extends BaseGsonBean {

	private static final long serialVersionUID = 8371548377695197067L;
	/**
	 * Null until set. The getter returns this same list reference, so changes made through it show
	 * up here.
	 */
	private List<TicketForService> ticketForService;

	public List<TicketForService> getTicketForService() {
		return ticketForService;
	}

	public void setTicketForService(List<TicketForService> ticketForService) {
		this.ticketForService = ticketForService;
	}

	/**
	 * This is a non-static inner class, so an instance can only be created with an enclosing
	 * CqzjInfoBean, as in outer.new TicketForService().
	 */
	public class TicketForService implements Serializable {

		private static final long serialVersionUID = -6430357093023204455L;
		private long id;
		private String ticketImage;
		private String ticketName;
		/**
		 * The price is kept as text, so nothing here parses, rounds or checks it.
		 */
		private String ticketPrice;

		public long getId() {
			return id;
		}

		public void setId(long id) {
			this.id = id;
		}

		public String getTicketImage() {
			return ticketImage;
		}

		public void setTicketImage(String ticketImage) {
			this.ticketImage = ticketImage;
		}

		public String getTicketName() {
			return ticketName;
		}

		public void setTicketName(String ticketName) {
			this.ticketName = ticketName;
		}

		public String getTicketPrice() {
			return ticketPrice;
		}

		public void setTicketPrice(String ticketPrice) {
			this.ticketPrice = ticketPrice;
		}

	}

}
