/*
 * Read-only response: a Datum that holds the VIP member list and the city area list, reachable
 * only through getters, since no setters or constructors are declared.
 */
package com.torlanix.data.model.memberzone;

import java.util.List;

public class VipMemberItemData {
    private Datum Datum;

    public Datum getDatum() {
        return Datum;
    }

    public static class Datum {
        private List<VipMemberItemCommon> Members;
        private List<CityArea> CityAreas;

        public List<VipMemberItemCommon> getMembers() {
            return Members;
        }

        public List<CityArea> getCityAreas() {
            return CityAreas;
        }
    }
}
