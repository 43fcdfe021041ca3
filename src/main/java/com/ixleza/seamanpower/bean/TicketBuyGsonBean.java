/*
 * Carries a list of user tickets inside a response object that extends BaseGsonBean. Both the
 * outer class and each UserTickets entry are marked Serializable, so the list and its entries can
 * be written with Java serialization.
 */
package com.ixleza.seamanpower.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TicketBuyGsonBean extends BaseGsonBean implements Serializable{




    /**
     * The constructor and setter store the caller's list reference without copying it, so later
     * changes to that list show here.
     */
    private ArrayList<UserTickets> userTickets;

    public ArrayList<UserTickets> getUserTickets() {
        return userTickets;
    }

    public void setUserTickets(ArrayList<UserTickets> userTickets) {
        this.userTickets = userTickets;
    }

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance must be
     * built with a list argument, which may be null.
     */
    public TicketBuyGsonBean(ArrayList<UserTickets> userTickets) {
        this.userTickets = userTickets;
    }

    /**
     * Must stay Serializable, because serializing the outer object writes each element of the
     * ArrayList, and a non-serializable element would throw NotSerializableException.
     */
    public static class UserTickets implements Serializable {

        private long id;
        private String ticketName;
        private String ticketDesc;
        /**
         * The integral is a long while the price is a String, so only the integral can be used in
         * arithmetic without parsing.
         */
        private long ticketIntegral;
        private String ticketPrice;
        private int utUsed;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTicketName() {
            return ticketName;
        }

        public void setTicketName(String ticketName) {
            this.ticketName = ticketName;
        }

        public String getTicketDesc() {
            return ticketDesc;
        }

        public void setTicketDesc(String ticketDesc) {
            this.ticketDesc = ticketDesc;
        }

        public long getTicketIntegral() {
            return ticketIntegral;
        }

        public void setTicketIntegral(long ticketIntegral) {
            this.ticketIntegral = ticketIntegral;
        }

        public String getTicketPrice() {
            return ticketPrice;
        }

        public void setTicketPrice(String ticketPrice) {
            this.ticketPrice = ticketPrice;
        }

        public int getUtUsed() {
            return utUsed;
        }

        public void setUtUsed(int utUsed) {
            this.utUsed = utUsed;
        }
    }
}
