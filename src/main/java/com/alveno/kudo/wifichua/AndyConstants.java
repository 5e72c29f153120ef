/*
 * Holds constants in nested classes: one service code, the address of the JSON game list, and the
 * key names used for each game entry's fields.
 */
package com.alveno.kudo.wifichua;

public class AndyConstants {
    public class ServiceCode {
        public static final int HOME = 1;
    }

    public class ServiceType {
        /**
         * The JSON list that ParseContent.getInfo turns into PlayersModel objects.
         */
        public static final String URL = "https://games-host.example/resource/list.json";
    }

    public class Params {
        public static final String NAME = "name";
        public static final String COUNTRY = "country";
        public static final String ID = "id";
        public static final String DESCRIPTION = "description";
        public static final String CITY = "city";
        /**
         * Same text as the image key that ParseContent reads from each entry.
         */
        public static final String IMGURL = "imgURL";
        public static final String LINK = "link";
    }
}
