/*
 * Gson model for a response that lists tickets the user can buy. Each Tiket carries its id, name,
 * description and price as strings, exposed through getters only.
 */
package com.ixleza.seamanpower.bean;

import java.util.List;

/**
 * 可购买的优惠券
 */
public class TiketBuyBean2 extends BaseGsonBean {
    /**
     * Stays null when the response has no tickets key, because Gson leaves absent fields unset.
     */
    private List<Tiket> tickets;

    public List<Tiket> getTickets() {
        return tickets;
    }

    public static class Tiket {
        /**
         * Text, since it is sent back as "tid".
         */
        private String id;
        private String ticketName;
        private String ticketDesc;
        private String ticketPrice;

        public String getId() {
            return id;
        }

        public String getTicketName() {
            return ticketName;
        }

        public String getTicketDesc() {
            return ticketDesc;
        }

        public String getTicketPrice() {
            return ticketPrice;
        }
    }
}
