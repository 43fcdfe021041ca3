/*
 * Holds a list of ship records, each with an ID, name, image, tonnage, route text and route ID,
 * type ID and two age values. ShipsBean is a static nested class, so records need no ShipInfoBean
 * instance and hold no reference to one.
 */
package com.ixleza.seamanpower.bean;

import java.io.Serializable;
import java.util.List;

public class ShipInfoBean extends BaseGsonBean {

	private static final long serialVersionUID = 3214439482137921210L;
	/**
	 * Null until set; the setter keeps the caller's list rather than a copy.
	 */
	private List<ShipsBean> ships;

	public List<ShipsBean> getShips() {
		return ships;
	}

	public void setShips(List<ShipsBean> ships) {
		this.ships = ships;
	}

	public static class ShipsBean implements Serializable {

		private static final long serialVersionUID = 2383403357557263138L;

        /**
         * age and shipAge are separate ints with nothing here linking them; both read 0 when
         * absent.
         */
        private int age;
        private long id;
        private int shipAge;
        private String shipImage;
        private String shipName;
        private String shipRoute;
        /**
         * The route is kept both as display text and as a numeric ID, and the two are stored
         * independently, so setting one never updates the other.
         */
        private int shipRouteID;
        /**
         * Tonnage is a String, so it is stored as given and needs parsing before any numeric
         * comparison.
         */
        private String shipTonnage;
        private int shipTypeID;


        public String getShipRoute() {
			return shipRoute;
		}

		public void setShipRoute(String shipRoute) {
			this.shipRoute = shipRoute;
		}

		public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getShipAge() {
            return shipAge;
        }

        public void setShipAge(int shipAge) {
            this.shipAge = shipAge;
        }

        public String getShipImage() {
            return shipImage;
        }

        public void setShipImage(String shipImage) {
            this.shipImage = shipImage;
        }

        public String getShipName() {
            return shipName;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public int getShipRouteID() {
            return shipRouteID;
        }

        public void setShipRouteID(int shipRouteID) {
            this.shipRouteID = shipRouteID;
        }

        public String getShipTonnage() {
            return shipTonnage;
        }

        public void setShipTonnage(String shipTonnage) {
            this.shipTonnage = shipTonnage;
        }

        public int getShipTypeID() {
            return shipTypeID;
        }

        public void setShipTypeID(int shipTypeID) {
            this.shipTypeID = shipTypeID;
        }

    }
}
