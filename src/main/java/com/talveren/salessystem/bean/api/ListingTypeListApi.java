/*
 * Holds no request, only Bean: an id-and-name picker option built by hand with the two-argument
 * constructor.
 */
package com.talveren.salessystem.bean.api;

/**
 * A count-sheet type or range option (id and name) of the edit screen's pickers.
 */
public class ListingTypeListApi {

    public static class Bean {
        private String id;
        private String name;

        public Bean() {
        }

        public Bean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }

        /**
         * Gives the name alone, so a list that renders items by toString shows just the name.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
